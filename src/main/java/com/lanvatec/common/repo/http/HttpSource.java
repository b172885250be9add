/*
 * Collects the parts of an HTTP request in a Builder whose public fields callers set directly,
 * then build() copies them into an okhttp3 Request.Builder and wraps this Builder in an
 * HttpRequest. build() adds HttpRequest.DEFAULT_HEADERS unless skipDefaultHeaders is set, then
 * applies the url and the method. serializer and bodyType should be set before body(Object) is
 * called, because it encodes the object at once.
 */
package com.lanvatec.common.repo.http;

import androidx.annotation.Keep;

import codec.Serializer;

import defaults.DefaultSerializer;

import okhttp3.RequestBody;

import datasource.Request;

import httpsource.HttpRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * An HTTP request described field by field; build() makes the HttpRequest that sends it.
 */
public class HttpSource {
public static class Builder {
    public String url;

    @Keep
    private String method = "GET";
    public RequestBody requestBody;

    public Function2 responseConverter;
    public Function2 errorConverter;
    public Class responseType;
    public Class bodyType;
    public Function1 bodyEncoder;
    public Serializer serializer;
    public Serializer defaultSerializer;
    public boolean skipDefaultHeaders;
    public CoroutineScope scope;
    /**
     * build() fills this object in place, so a second build() call writes headers, url and method
     * onto the same request builder.
     */
    public final okhttp3.Request.Builder requestBuilder;
    public long timeoutMillis;
    /**
     * Called on the main thread before the request is sent.
     */
    public Function0 startLoading;

    public Builder() {
        responseType = String.class;
        bodyType = String.class;
        defaultSerializer = DefaultSerializer.INSTANCE;
        // Both start as DefaultSerializer.INSTANCE; assigning serializer later changes only how
        // body(Object) encodes, while defaultSerializer keeps the first one.
        serializer = defaultSerializer;
        requestBuilder = new okhttp3.Request.Builder();
        timeoutMillis = 1000L;
    }

    @Keep
    public Builder body(String s) {
        Intrinsics.checkNotNullParameter(s, "body");
        MediaType mediaType = MediaType.parse("text/plain");
        requestBody = RequestBody.create(s, mediaType);
        return this;
    }

    @Keep
    public Builder body(Object o) {
        Intrinsics.checkNotNullParameter(o, "body");
        MediaType mediaType = MediaType.parse("text/plain");
        // The object becomes a string through serializer, typed by bodyType (String.class unless
        // changed), and is then sent as text/plain like body(String).
        String s = serializer.serialize(o, bodyType);
        Intrinsics.checkNotNullParameter(s, "content");
        requestBody = RequestBody.create(s, mediaType);
        return this;
    }

    @Keep
    public Request build() {
        if (!skipDefaultHeaders) {
            Headers headers = HttpRequest.DEFAULT_HEADERS;
            Intrinsics.checkNotNullParameter(headers, "headers");
            requestBuilder.headers(headers);
        }
        String s = url;
        // url has no default, so build() throws when it was never set.
        Intrinsics.checkNotNull(s);
        requestBuilder.url(s);
        // GET requests are sent without a body
        RequestBody requestBody = Intrinsics.areEqual(method, "GET") ? null : this.requestBody;
        // OkHttp checks the method and body pair here, so a method such as POST throws when no
        // body was given.
        requestBuilder.method(method, requestBody);
        return new HttpRequest(this);
    }

    public final void setMethod(String s) {
        method = s;
    }

    public final Builder method(String s) {
        method = s;
        return this;
    }
}
}
