/*
 * Drives HttpSource requests through StandIn, which is started before every test, and records what
 * comes back. builder() wires a response converter that asserts it runs on the main looper,
 * appends the status and the decoded value to answers, and returns whether to send again. It also
 * wires an error converter that appends to errors. run() executes the built source and pumps the
 * main looper until the returned Job completes, and only then does a test read the two lists.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanvatec.common.repo.http.HttpSource;
import com.lanvatec.model.leonardo.UploadImage;
import com.lanvatec.model.preload.Data;

import defaults.DefaultSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.Job;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.StandIn;

/** HttpRequest against the stand-in: decoded answers, error statuses and polling, converters on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    /**
     * Filled in pairs: a status code, then the decoded value. Indexes 0 and 1 belong to the first
     * reply, and 2 and 3 to the second.
     */
    private final List<Object> answers = Collections.synchronizedList(new ArrayList<>());
    /**
     * Filled in the same pairs: a status code, then the error the converter received.
     */
    private final List<Object> errors = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void server() {
        StandIn.start();
    }

    /**
     * pollsWanted sets how many replies are taken before the converter returns false. With 2, the
     * first reply leaves size 2 < 4 and returns true; the second leaves size 4 and returns false.
     * With 1, the first reply already stops.
     */
    private HttpSource.Builder builder(String url, Class<?> type, int pollsWanted) {
        HttpSource.Builder builder = new HttpSource.Builder();
        builder.url = url;
        builder.defaultSerializer = DefaultSerializer.INSTANCE;
        builder.responseType = type;
        // The polling test asserts at least this long has passed, so changing the value moves that
        // test's lower bound.
        builder.timeoutMillis = 200L;
        builder.responseConverter = (code, value) -> {
            // The converter must be called on the main looper, which is why run() keeps idling
            // that looper.
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            answers.add(code);
            answers.add(value);
            return answers.size() < 2 * pollsWanted;
        };
        builder.errorConverter = (code, error) -> {
            errors.add(code);
            errors.add(error);
            return false;
        };
        return builder;
    }

    /**
     * Idles the main looper every 5 ms until the Job completes, for at most ten seconds. The final
     * assertion makes a request that never finishes fail, rather than pass with empty lists.
     */
    private static void run(HttpSource.Builder builder) throws InterruptedException {
        Job job = builder.build().execute();
        long end = System.currentTimeMillis() + 10_000;
        while (!job.isCompleted() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("request finished", job.isCompleted());
    }

    @Test
    public void apiCallIsRedirectedAuthorizedAndDecoded() throws Exception {
        HttpSource.Builder builder = builder("https://cloud.leonardo.ai/api/rest/v1/init-image", UploadImage.class, 1);
        builder.method("POST").body("{\"extension\": \"jpeg\"}");
        run(builder);

        assertEquals(Collections.emptyList(), errors);
        assertEquals(200, answers.get(0));
        UploadImage image = (UploadImage) answers.get(1);
        assertNotNull(image.getUploadInitImage().getId());
        // The decoded URL begins with the aigc.server system property, not the host given in the
        // request URL.
        assertTrue(image.getUploadInitImage().getUrl().startsWith(System.getProperty("aigc.server")));
    }

    @Test
    public void errorStatusGoesToErrorConverter() throws Exception {
        // Only the next preload.json request fails with 503. The assertions below expect no
        // answer, and an error whose text contains the failure message.
        StandIn.failNext("preload.json", 503);
        run(builder("https://content.example/app/main/json/preload.json", Data.class, 1));

        assertEquals(Collections.emptyList(), answers);
        assertEquals(503, errors.get(0));
        assertTrue(String.valueOf(errors.get(1)).contains("stand-in failure"));
    }

    @Test
    public void converterReturningTrueSendsAgainAfterTimeout() throws Exception {
        // Earlier requests are counted first, so the difference below counts only this test's
        // requests.
        int before = StandIn.requests().size();
        long start = System.currentTimeMillis();
        run(builder("https://content.example/app/main/json/preload.json", Data.class, 2));

        // Four entries make two status/value pairs, from the first reply and the one resend.
        assertEquals(4, answers.size());
        assertTrue(((Data) answers.get(3)).getStyle().size() >= 2);
        assertEquals(2, StandIn.requests().size() - before);
        assertTrue(System.currentTimeMillis() - start >= 200);
    }
}
