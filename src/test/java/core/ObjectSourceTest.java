/*
 * Round-trips Parcelables through ObjectSource files in the app's files directory. source() builds
 * a fresh ObjectSource for a file name and Parcel creator, with an onLoaded callback that appends
 * every loaded value to delivered. That lets each test check both what load() returns and what the
 * callback was told. The cases are the preload Data feeding AiGC.appContext().data(),
 * ConfigLocal.update() read back, and null for absent files, unparcelable bytes and files written
 * for another class.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanvatec.application.AiGC;
import com.lanvatec.common.repo.local.ObjectSource;
import com.lanvatec.model.preload.Config;
import com.lanvatec.model.preload.ConfigLocal;
import com.lanvatec.model.preload.Data;
import com.lanvatec.model.preload.Info;
import com.lanvatec.model.preload.Style;
import com.lanvatec.model.preload.Template;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Local storage: a Parcelable saved to files/NAME comes back whole; absent or damaged files give null. */
@RunWith(RobolectricTestRunner.class)
public class ObjectSourceTest {
    /**
     * Gets every onLoaded value in order, nulls included, so its length counts the loads.
     */
    private final List<Object> delivered = new ArrayList<>();

    /**
     * A new instance on every call, so a save and a later load share nothing but the file.
     */
    private ObjectSource source(String name, android.os.Parcelable.Creator<?> creator) {
        ObjectSource.Builder builder = new ObjectSource.Builder();
        builder.directory = AiGC.appContext().getFilesDir();
        builder.setFileName(name);
        builder.parcelCreator = creator;
        builder.onLoaded = value -> delivered.add(value);
        return new ObjectSource(builder);
    }

    /**
     * Builds a new Data on every call. The assertions compare separate instances, so they rely on
     * Data's equals comparing contents.
     */
    private static Data data() {
        Template template = new Template("oil painting", 2, 512, 768, 0.5f, null);
        Info info = new Info("Oil A", "http://h/o1.png", "http://h/ro1.png", template, 1);
        return new Data(Arrays.asList(info), Arrays.asList(new Style(2, Arrays.asList(info), "Oil")),
                Arrays.asList("e1", "e2", "e3"), Arrays.asList("E1", "E2", "E3"), Arrays.asList("n", "l", "h"));
    }

    @Test
    public void savedPreloadComesBackWholeAndFeedsTheApp() {
        // Before anything is saved, the app reports data equal to an empty Data.
        assertEquals("nothing saved: empty data", new Data(), AiGC.appContext().data());

        // Saves with one instance and loads with another, so the data must come back through the
        // file.
        source(Config.preloadDat, Data.CREATOR).save(data());
        source(Config.preloadDat, Data.CREATOR).load();
        // Exactly one delivery: the load above. The save adds nothing to delivered.
        assertEquals(Arrays.asList(data()), delivered);
        assertEquals(data(), AiGC.appContext().data());
    }

    @Test
    public void configUpdateIsReadBack() {
        // The arguments are firstStart false, a save path and savePreload true. The protocol flag
        // is then cleared before update() writes the object, and all four values are read back
        // from Config.configDat.
        ConfigLocal config = new ConfigLocal(false, "/sdcard/Pictures/AiGC", true);
        config.setProtocol(false);
        config.update();

        ConfigLocal read = (ConfigLocal) source(Config.configDat, ConfigLocal.CREATOR).load();
        assertEquals(false, read.getFirstStart());
        assertEquals("/sdcard/Pictures/AiGC", read.getSavePath());
        assertTrue(read.getSavePreload());
        assertEquals(false, read.getProtocol());
    }

    @Test
    public void absentDamagedOrForeignFileGivesNull() throws Exception {
        File dir = AiGC.appContext().getFilesDir();
        assertNull(source("absent.dat", Data.CREATOR).load());

        // Raw text bytes that do not form a parcel must still yield null, not an exception.
        Files.write(new File(dir, "damaged.dat").toPath(), "not a parcel at all".getBytes());
        assertNull(source("damaged.dat", Data.CREATOR).load());

        // config.dat holds a ConfigLocal, so reading it with Data.CREATOR has to give null.
        source("config.dat", ConfigLocal.CREATOR).save(new ConfigLocal(true, null, false));
        assertNull("a file of another class", source("config.dat", Data.CREATOR).load());

        // Three failed loads deliver three nulls, so onLoaded is called even when nothing could be
        // read.
        assertEquals("onLoaded still told, with null", Arrays.asList(null, null, null), delivered);
    }
}
