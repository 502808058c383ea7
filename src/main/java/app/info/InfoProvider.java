/*
 * Supplies a set of configuration strings, two of which FissionApi uses as request URLs. Every
 * getter follows one pattern: it reads the initialized flag on the ConfigManager singleton at each
 * call and returns a StringResources lookup when the flag is set. Otherwise it builds a fallback
 * through StringHelper using a fresh StringBuilder. Nothing is cached, so a caller may get a
 * different value before and after ConfigManager sets its flag and should not keep a result across
 * initialization.
 */
package app.info;

import app.request.ConfigManager;
import app.text.StringHelper;
import app.strings.StringResources;

public class InfoProvider {

    static {
        // Calling into StringResources here makes the JVM initialize that class as soon as
        // InfoProvider is initialized, so its setup runs before any getter is called rather than
        // on the first lookup; the returned value is discarded.
        StringResources.get("");
    }

    public static String getInfoA() {
        // ConfigManager.getInstance() is called and the flag read afresh on every call, so the
        // choice between the two branches is made per call.
        if (ConfigManager.getInstance().initialized) {
            return StringResources.get("");
        }

        // A new builder per call means concurrent callers never share state.
        // StringHelper.appendPrefix writes into it first, then appendAndBuild receives a string
        // and the builder, and its return value is what the caller gets.
        StringBuilder sb = new StringBuilder();
        StringHelper.appendPrefix(sb);
        return StringHelper.appendAndBuild("", sb);
    }

    public static String getInfoB() {
        if (ConfigManager.getInstance().initialized) {
            return StringResources.get("");
        }

        StringBuilder sb = new StringBuilder();
        StringHelper.appendPrefix(sb);
        return StringHelper.appendAndBuild("", sb);
    }

    public static String getInfoC() {
        if (ConfigManager.getInstance().initialized) {
            return StringResources.get("");
        }

        StringBuilder sb = new StringBuilder();
        StringHelper.appendPrefix(sb);
        return StringHelper.appendAndBuild("", sb);
    }

    public static String getInfoD() {
        if (ConfigManager.getInstance().initialized) {
            return StringResources.get("");
        }

        StringBuilder sb = new StringBuilder();
        StringHelper.appendPrefix(sb);
        return StringHelper.appendAndBuild("", sb);
    }

    public static String getInfoE() {
        if (ConfigManager.getInstance().initialized) {
            return StringResources.get("");
        }

        StringBuilder sb = new StringBuilder();
        StringHelper.appendPrefix(sb);
        return StringHelper.appendAndBuild("", sb);
    }

    public static String getInfoF() {
        if (ConfigManager.getInstance().initialized) {
            return StringResources.get("");
        }

        StringBuilder sb = new StringBuilder();
        StringHelper.appendPrefix(sb);
        return StringHelper.appendAndBuild("", sb);
    }

    /**
     * FissionApi.fetchData uses this result as its request URL and fails with code -1, sending
     * nothing, if it is null or empty.
     */
    public static String getFissionDataUrl() {
        if (ConfigManager.getInstance().initialized) {
            return StringResources.get("");
        }

        StringBuilder sb = new StringBuilder();
        StringHelper.appendPrefix(sb);
        return StringHelper.appendAndBuild("", sb);
    }

    public static String getInfoH() {
        if (ConfigManager.getInstance().initialized) {
            return StringResources.get("");
        }

        StringBuilder sb = new StringBuilder();
        StringHelper.appendPrefix(sb);
        return StringHelper.appendAndBuild("", sb);
    }

    public static String getInfoI() {
        if (ConfigManager.getInstance().initialized) {
            return StringResources.get("");
        }

        StringBuilder sb = new StringBuilder();
        StringHelper.appendPrefix(sb);
        return StringHelper.appendAndBuild("", sb);
    }

    public static String getInfoJ() {
        if (ConfigManager.getInstance().initialized) {
            return StringResources.get("");
        }

        StringBuilder sb = new StringBuilder();
        StringHelper.appendPrefix(sb);
        return StringHelper.appendAndBuild("", sb);
    }

    public static String getInfoK() {
        if (ConfigManager.getInstance().initialized) {
            return StringResources.get("");
        }

        StringBuilder sb = new StringBuilder();
        StringHelper.appendPrefix(sb);
        return StringHelper.appendAndBuild("", sb);
    }

    public static String getInfoL() {
        if (ConfigManager.getInstance().initialized) {
            return StringResources.get("");
        }

        StringBuilder sb = new StringBuilder();
        StringHelper.appendPrefix(sb);
        return StringHelper.appendAndBuild("", sb);
    }

    public static String getInfoM() {
        if (ConfigManager.getInstance().initialized) {
            return StringResources.get("");
        }

        StringBuilder sb = new StringBuilder();
        StringHelper.appendPrefix(sb);
        return StringHelper.appendAndBuild("", sb);
    }

    public static String getInfoN() {
        if (ConfigManager.getInstance().initialized) {
            return StringResources.get("");
        }

        StringBuilder sb = new StringBuilder();
        StringHelper.appendPrefix(sb);
        return StringHelper.appendAndBuild("", sb);
    }

    public static String getInfoO() {
        if (ConfigManager.getInstance().initialized) {
            return StringResources.get("");
        }

        StringBuilder sb = new StringBuilder();
        StringHelper.appendPrefix(sb);
        return StringHelper.appendAndBuild("", sb);
    }

    public static String getInfoP() {
        if (ConfigManager.getInstance().initialized) {
            return StringResources.get("");
        }

        StringBuilder sb = new StringBuilder();
        StringHelper.appendPrefix(sb);
        return StringHelper.appendAndBuild("", sb);
    }

    public static String getInfoQ() {
        if (ConfigManager.getInstance().initialized) {
            return StringResources.get("");
        }

        StringBuilder sb = new StringBuilder();
        StringHelper.appendPrefix(sb);
        return StringHelper.appendAndBuild("", sb);
    }

    public static String getInfoR() {
        if (ConfigManager.getInstance().initialized) {
            return StringResources.get("");
        }

        StringBuilder sb = new StringBuilder();
        StringHelper.appendPrefix(sb);
        return StringHelper.appendAndBuild("", sb);
    }

    /**
     * FissionApi.submitData uses this as its URL with the same null-or-empty check, so this getter
     * and the data URL getter must both yield a non-empty value for their requests to go out.
     */
    public static String getFissionSubmitUrl() {
        if (ConfigManager.getInstance().initialized) {
            return StringResources.get("");
        }

        StringBuilder sb = new StringBuilder();
        // Order matters: appendPrefix fills the builder before appendAndBuild is handed it, so
        // swapping the two calls would give appendAndBuild an empty builder.
        StringHelper.appendPrefix(sb);
        return StringHelper.appendAndBuild("", sb);
    }

    public static String getInfoT() {
        if (ConfigManager.getInstance().initialized) {
            return StringResources.get("");
        }

        StringBuilder sb = new StringBuilder();
        StringHelper.appendPrefix(sb);
        return StringHelper.appendAndBuild("", sb);
    }

    /**
     * Like every getter here it takes no parameters, so its result depends only on the
     * ConfigManager flag and on what StringResources and StringHelper return.
     */
    public static String getInfoU() {
        if (ConfigManager.getInstance().initialized) {
            return StringResources.get("");
        }

        StringBuilder sb = new StringBuilder();
        StringHelper.appendPrefix(sb);
        return StringHelper.appendAndBuild("", sb);
    }

}
