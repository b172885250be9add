/*
 * Holds app-wide constants and values that are resolved once. The static initializer chooses
 * runtime-permission lists by SDK level, builds the aspect-ratio choices, and reads strings, pixel
 * sizes and colors from AiGC.appContext() resources. It also takes the public Pictures folder and
 * builds shared Glide request options. Because of this, the class can only load once
 * AiGC.appContext() returns a usable context. If the initializer throws, the class fails with
 * ExceptionInInitializerError, and later uses fail with NoClassDefFoundError. The getters on
 * INSTANCE return these statics. sizeChange, savePath and config are mutable and can be replaced.
 */
package com.lanvatec.model.preload;

import android.graphics.Color;
import android.os.Build;
import android.os.Environment;



import com.lanvatec.R$color;
import com.lanvatec.R$dimen;
import com.lanvatec.R$drawable;
import com.lanvatec.R$string;
import com.lanvatec.application.AiGC;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class Config {
    /**
     * The private constructor makes this the only instance; callers reach the getters through it.
     */
    public static final Config INSTANCE = new Config();
    private static final List<String> permissionsAlbum;
    private static final List<String> permissionsSaveImage;
    private static final List<String> permissionsCamera;
    /**
     * This field is public and not final, so callers can assign it directly, bypassing the null
     * check in setSizeChange.
     */
    public static List<SizeChange> sizeChange;
    /**
     * White text marks a selected style name, while styleNameUnselectedText is black.
     */
    public static final int styleNameSelectedText = Color.WHITE;
    public static final String initVersion = "0.0";
    public static final String initStrength = "init_strength";
    public static final int openImageNum = 1;
    public static final String width = "width";
    public static final String height = "height";
    public static final String photoPath = "path";
    public static final String style = "style";
    public static final String gender = "gender";
    public static final String info = "info";
    public static final String photoRatio = "photo_ratio";
    public static final String imageId = "image_id";
    public static final String url = "url";
    private static final String allAlbum;
    private static final String allStyle;
    public static final int spacing;
    public static final int largeSpacing;
    private static final String unsupported;
    public static final String saveFailed;
    public static final String saveSuccess;
    private static final String generating;
    public static final String damaged;
    public static final int indicatorWidth;
    public static final int indicatorHeight;
    public static final int placeholderLoading;
    public static final int placeholderError;
    private static final int styleNameSelected;
    private static final int styleNameUnselected;
    public static final int genderSelectedColor = Color.WHITE;
    public static final int male;
    public static final int female;
    private static final int genderUnselectedColor;
    private static final int indicator;
    private static final int background;
    public static final int styleNameUnselectedText = Color.BLACK;
    public static File savePath;
    public static final int glideTimeout = 10000;
    public static final int imageMaxSize = 1024;
    public static final int imageMinSize = 512;
    public static final long duration = 300L;
    public static final long timeOut = 60000L;
    public static final long preloadReplayTime = 10000L;
    public static final String data = "data";
    public static final String TAG = "AiGC";
    private static final String gmail = "contact@mail.example";
    private static final File x;
    /**
     * This is the starting ConfigLocal value; setConfig or direct assignment replaces it
     * process-wide.
     */
    public static ConfigLocal config = new ConfigLocal(true, null, false);
    public static final String home = "android.intent.category.HOME";
    public static final String main = "android.intent.action.MAIN";
    /**
     * This is only a command string for a single-packet ping; nothing in this class runs it.
     */
    public static final String ping = "ping -c 1 www.google.com";
    public static final String privacyUrl = "https://site.example/privacy-policy";
    public static final String termUrl = "https://site.example/terms-conditions";
    public static final String preloadUrl = "https://files.example/data/json/preload.json";
    public static final String preload = "preload.json";
    public static final String preloadDat = "preload.dat";
    public static final String configDat = "config.dat";
    /**
     * Built once in the static initializer and shared by every caller of getGlideOptions.
     */
    private static final RequestOptions glideOptions;

    public final RequestOptions getGlideOptions() {
        return glideOptions;
    }

    private Config() {}

    static {
        // From API 33 (Android 13), image access uses READ_MEDIA_IMAGES for both reading and
        // saving. Below that, reading needs READ_EXTERNAL_STORAGE and saving needs
        // WRITE_EXTERNAL_STORAGE, so the two lists differ only on older devices.
        int i = Build.VERSION.SDK_INT;
        permissionsAlbum = i >= 33 ? CollectionsKt.listOf("android.permission.READ_MEDIA_IMAGES") : CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
        permissionsSaveImage = i >= 33 ? CollectionsKt.listOf("android.permission.READ_MEDIA_IMAGES") : CollectionsKt.listOf("android.permission.WRITE_EXTERNAL_STORAGE");
        permissionsCamera = CollectionsKt.listOf("android.permission.CAMERA");
        // Each ratio value is width divided by height, so 3:4 gives 0.75 and 16:9 gives about
        // 1.7778. The first entry is the only one with a null label, a string resource and true as
        // its last argument. Its ratio of 1.0f does not come from a label. asList returns a
        // fixed-size list backed by the array: elements can be set, but adding or removing throws.
        sizeChange = ArraysKt.asList(new SizeChange[]{new SizeChange(R$drawable.original, null, "", 1.0f, Integer.valueOf(R$string.original), true), new SizeChange(R$drawable.size_change_1_ratio_1, "1:1", "1:1", 1.0f, null, false), new SizeChange(R$drawable.size_change_3_ratio_4, "3:4", "3:4", 0.75f, null, false), new SizeChange(R$drawable.size_change_4_ratio_3, "4:3", "4:3", 1.33333333f, null, false), new SizeChange(R$drawable.size_change_4_ratio_5, "4:5", "4:5", 0.8f, null, false), new SizeChange(R$drawable.size_change_5_ratio_4, "5:4", "5:4", 1.25f, null, false), new SizeChange(R$drawable.size_change_9_ratio_16, "9:16", "9:16", 0.5625f, null, false), new SizeChange(R$drawable.size_change_16_ratio_9, "16:9", "16:9", 1.77777778f, null, false)});
        String string = AiGC.appContext().getResources().getString(R$string.all_photo);
        // The check throws if getString returned null, so allAlbum is non-null once initialization
        // finishes; the same holds for each string below.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        allAlbum = string;
        String str = AiGC.appContext().getResources().getString(R$string.all_style);
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        allStyle = str;
        // getDimensionPixelSize converts the dimension to whole pixels, so 8dp at density 2.0
        // gives 16.
        spacing = AiGC.appContext().getResources().getDimensionPixelSize(R$dimen.spacing);
        largeSpacing = AiGC.appContext().getResources().getDimensionPixelSize(R$dimen.large_spacing);
        String str2 = AiGC.appContext().getResources().getString(R$string.unsupported);
        Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");
        unsupported = str2;
        String str3 = AiGC.appContext().getResources().getString(R$string.save_failed);
        Intrinsics.checkNotNullExpressionValue(str3, "getString(...)");
        saveFailed = str3;
        String str4 = AiGC.appContext().getResources().getString(R$string.save_success);
        Intrinsics.checkNotNullExpressionValue(str4, "getString(...)");
        saveSuccess = str4;
        String str5 = AiGC.appContext().getResources().getString(R$string.generating);
        Intrinsics.checkNotNullExpressionValue(str5, "getString(...)");
        generating = str5;
        String str6 = AiGC.appContext().getResources().getString(R$string.damaged);
        Intrinsics.checkNotNullExpressionValue(str6, "getString(...)");
        damaged = str6;
        indicatorWidth = AiGC.appContext().getResources().getDimensionPixelSize(R$dimen.indicator_width);
        indicatorHeight = AiGC.appContext().getResources().getDimensionPixelSize(R$dimen.indicator_height);
        placeholderLoading = R$drawable.loading;
        // Errors show the same drawable as loading, so a failed load looks like one still in
        // progress.
        placeholderError = placeholderLoading;
        styleNameSelected = R$drawable.style_name;
        // This is a color resource id, while styleNameSelected is a drawable id. Both are raw ids
        // left for the view to resolve, unlike the colors below.
        styleNameUnselected = R$color.white;
        male = R$drawable.male;
        female = R$drawable.female;
        // getColor resolves to an ARGB int now, so a later configuration change does not update
        // these three values.
        genderUnselectedColor = AiGC.appContext().getResources().getColor(R$color.gender_select);
        indicator = AiGC.appContext().getResources().getColor(R$color.indicator);
        background = AiGC.appContext().getResources().getColor(R$color.background);
        // This only resolves the shared Pictures path; it does not create the folder.
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        Intrinsics.checkNotNullExpressionValue(file, "getExternalStoragePublicDirectory(...)");
        savePath = file;
        // This is the app-private internal files directory, returned by getX.
        x = AiGC.appContext().getFilesDir();
        // The same loading drawable serves as placeholder and error image, and memory caching
        // stays on. DiskCacheStrategy.DATA caches the original source bytes rather than decoded or
        // transformed results. disallowHardwareConfig keeps bitmaps out of Bitmap.Config.HARDWARE,
        // so their pixels can be read and drawn on a software Canvas.
        BaseRequestOptions options = new RequestOptions().placeholder(placeholderError).error(placeholderError).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.DATA).disallowHardwareConfig();
        Intrinsics.checkNotNullExpressionValue(options, "disallowHardwareConfig(...)");
        glideOptions = (RequestOptions)options;
    }

    public final List<String> getPermissionsAlbum() {
        return permissionsAlbum;
    }

    public final List<String> getPermissionsSaveImage() {
        return permissionsSaveImage;
    }

    public final List<String> getPermissionsCamera() {
        return permissionsCamera;
    }

    public final List<SizeChange> getSizeChange() {
        return sizeChange;
    }

    /**
     * The setter rejects null by throwing, but it only guards this path, since the field itself is
     * public; setSavePath and setConfig behave the same way.
     */
    public final void setSizeChange(List<SizeChange> sizeChange) {
        Intrinsics.checkNotNullParameter(sizeChange, "<set-?>");
        Config.sizeChange = sizeChange;
    }

    public final int getStyleNameSelected() {
        return styleNameSelected;
    }

    public final int getStyleNameUnselected() {
        return styleNameUnselected;
    }

    public final String getAllAlbum() {
        return allAlbum;
    }

    public final String getAllStyle() {
        return allStyle;
    }

    public final int getSpacing() {
        return spacing;
    }

    public final int getLargeSpacing() {
        return largeSpacing;
    }

    public final String getUnsupported() {
        return unsupported;
    }

    public final String getSaveFailed() {
        return saveFailed;
    }

    public final String getSaveSuccess() {
        return saveSuccess;
    }

    public final String getGenerating() {
        return generating;
    }

    public final String getDamaged() {
        return damaged;
    }

    public final int getIndicatorWidth() {
        return indicatorWidth;
    }

    public final int getIndicatorHeight() {
        return indicatorHeight;
    }

    public final int getPlaceholderLoading() {
        return placeholderLoading;
    }

    public final int getPlaceholderError() {
        return placeholderError;
    }

    public final int getMale() {
        return male;
    }

    public final int getFemale() {
        return female;
    }

    public final int getGenderUnselectedColor() {
        return genderUnselectedColor;
    }

    public final int getIndicator() {
        return indicator;
    }

    public final int getBackground() {
        return background;
    }

    /**
     * This returns the shared Pictures folder unless setSavePath or a direct assignment has
     * replaced it.
     */
    public final File getSavePath() {
        return savePath;
    }

    public final void setSavePath(File savePath) {
        Intrinsics.checkNotNullParameter(savePath, "<set-?>");
        Config.savePath = savePath;
    }

    public final String getGmail() {
        return gmail;
    }

    public final File getX() {
        return x;
    }

    public final ConfigLocal getConfig() {
        return config;
    }

    public final void setConfig(ConfigLocal config) {
        Intrinsics.checkNotNullParameter(config, "<set-?>");
        Config.config = config;
    }
}
