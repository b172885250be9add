package com.lanvatec.common.repo.http;

import androidx.annotation.Keep;
import androidx.appcompat.widget.extends__2;

import codec.Serializer;

import defaults.DefaultSerializer;

import com.bumptech.glide.try__2;

import datasource.Request;

import httpsource.HttpRequest;

import bodies.RequestBodies;

import java.util.regex.Pattern;

import functions.Function1;
import functions.Function2;

import checks.NullChecks;

import coroutines.CoroutineScope;

import net.Headers;
import net.MediaType;
import net.RequestBuilder;

public class HttpSource$Builder {
    public String url;

    /**
     * Defaults to GET, so build() drops any body unless setMethod is called with another method.
     */
    @Keep
    private String method = "GET";
    public try__2 requestBody;
    public extends__2 queryParams;

    public Function2 responseConverter;
    public Function2 errorConverter;
    public Class responseType;
    public Class bodyType;
    public Function1 bodyEncoder;
    public Serializer serializer;
    public Serializer defaultSerializer;
    public boolean skipDefaultHeaders;
    public CoroutineScope extraOptions;
    public final RequestBuilder requestBuilder;
    public long timeoutMillis;

    public HttpSource$Builder() {
        responseType = String.class;
        bodyType = String.class;
        defaultSerializer = DefaultSerializer.INSTANCE;
        serializer = defaultSerializer;
        requestBuilder = new RequestBuilder();
        // Defaults to 1000 ms until a caller changes timeoutMillis.
        timeoutMillis = 1000L;
    }

    @Keep
    public HttpSource$Builder body(String s) {
        NullChecks.checkNotNullParameter(s, "body");
        Pattern pattern = MediaType.new__3;
        // Both body overloads label the payload text/plain, even when it comes from a serialized
        // object.
        MediaType mediaType = RequestBodies.parse("text/plain");
        requestBody = RequestBodies.create(s, mediaType);
        return this;
    }

    @Keep
    public HttpSource$Builder body(Object o) {
        NullChecks.checkNotNullParameter(o, "body");
        Pattern pattern = MediaType.new__3;
        MediaType mediaType = RequestBodies.parse("text/plain");
        // The object is serialized as bodyType, which defaults to String.class. Set serializer and
        // bodyType before calling this overload, because the body is encoded right here and not
        // during build().
        String s = serializer.serialize(o, bodyType);
        NullChecks.checkNotNullParameter(s, "content");
        requestBody = RequestBodies.create(s, mediaType);
        return this;
    }

    @Keep
    public Request build() {
        // Unless skipDefaultHeaders is set, the default headers replace whatever
        // requestBuilder.headers held before.
        if (!skipDefaultHeaders) {
            Headers headers = HttpRequest.DEFAULT_HEADERS;
            requestBuilder.getClass();
            NullChecks.checkNotNullParameter(headers, "headers");
            requestBuilder.headers = headers.for__3();
        }
        String s = url;
        // url must be set before build(); a null url fails here.
        NullChecks.checkNotNull(s);
        requestBuilder.url(s);
        // GET requests are sent without a body
        try__2 requestBody = NullChecks.isEqual(method, "GET") ? null : this.requestBody;
        RequestBuilder requestBuilder = this.requestBuilder;
        String method = this.method;
        requestBuilder.method(method, requestBody);
        // The request is created from this builder, so any field changed after build() may affect
        // it.
        return new HttpRequest(this);
    }

    public final void setMethod(String s) {
        method = s;
    }
}
