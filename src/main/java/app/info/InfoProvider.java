package app.info;

import app.request.ConfigManager;
import app.Decryptor;

public class InfoProvider {

    static {
        Decryptor.decrypt("");
    }

    public static String getInfoA() {
        if (ConfigManager.getInstance().initialized) {
            return Decryptor.decrypt("");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Decryptor.decrypt(""));
        return sb.append(Decryptor.decrypt("")).toString();
    }

    public static String getInfoB() {
        if (ConfigManager.getInstance().initialized) {
            return Decryptor.decrypt("");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Decryptor.decrypt(""));
        return sb.append(Decryptor.decrypt("")).toString();
    }

    public static String getInfoC() {
        if (ConfigManager.getInstance().initialized) {
            return Decryptor.decrypt("");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Decryptor.decrypt(""));
        return sb.append(Decryptor.decrypt("")).toString();
    }

    public static String getInfoD() {
        if (ConfigManager.getInstance().initialized) {
            return Decryptor.decrypt("");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Decryptor.decrypt(""));
        return sb.append(Decryptor.decrypt("")).toString();
    }

    public static String getInfoE() {
        if (ConfigManager.getInstance().initialized) {
            return Decryptor.decrypt("");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Decryptor.decrypt(""));
        return sb.append(Decryptor.decrypt("")).toString();
    }

    public static String getInfoF() {
        if (ConfigManager.getInstance().initialized) {
            return Decryptor.decrypt("");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Decryptor.decrypt(""));
        return sb.append(Decryptor.decrypt("")).toString();
    }

    public static String getInfoG() {
        if (ConfigManager.getInstance().initialized) {
            return Decryptor.decrypt("");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Decryptor.decrypt(""));
        return sb.append(Decryptor.decrypt("")).toString();
    }

    public static String getInfoH() {
        if (ConfigManager.getInstance().initialized) {
            return Decryptor.decrypt("");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Decryptor.decrypt(""));
        return sb.append(Decryptor.decrypt("")).toString();
    }

    public static String getInfoI() {
        if (ConfigManager.getInstance().initialized) {
            return Decryptor.decrypt("");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Decryptor.decrypt(""));
        return sb.append(Decryptor.decrypt("")).toString();
    }

    public static String getInfoJ() {
        if (ConfigManager.getInstance().initialized) {
            return Decryptor.decrypt("");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Decryptor.decrypt(""));
        return sb.append(Decryptor.decrypt("")).toString();
    }

    public static String getInfoK() {
        if (ConfigManager.getInstance().initialized) {
            return Decryptor.decrypt("");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Decryptor.decrypt(""));
        return sb.append(Decryptor.decrypt("")).toString();
    }

    public static String getInfoL() {
        if (ConfigManager.getInstance().initialized) {
            return Decryptor.decrypt("");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Decryptor.decrypt(""));
        return sb.append(Decryptor.decrypt("")).toString();
    }

    public static String getInfoM() {
        if (ConfigManager.getInstance().initialized) {
            return Decryptor.decrypt("");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Decryptor.decrypt(""));
        return sb.append(Decryptor.decrypt("")).toString();
    }

    public static String getInfoN() {
        if (ConfigManager.getInstance().initialized) {
            return Decryptor.decrypt("");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Decryptor.decrypt(""));
        return sb.append(Decryptor.decrypt("")).toString();
    }

    public static String getInfoO() {
        if (ConfigManager.getInstance().initialized) {
            return Decryptor.decrypt("");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Decryptor.decrypt(""));
        return sb.append(Decryptor.decrypt("")).toString();
    }

    public static String getInfoP() {
        if (ConfigManager.getInstance().initialized) {
            return Decryptor.decrypt("");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Decryptor.decrypt(""));
        return sb.append(Decryptor.decrypt("")).toString();
    }

    public static String getInfoQ() {
        if (ConfigManager.getInstance().initialized) {
            return Decryptor.decrypt("");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Decryptor.decrypt(""));
        return sb.append(Decryptor.decrypt("")).toString();
    }

    public static String getInfoR() {
        if (ConfigManager.getInstance().initialized) {
            return Decryptor.decrypt("");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Decryptor.decrypt(""));
        return sb.append(Decryptor.decrypt("")).toString();
    }

    public static String getInfoS() {
        if (ConfigManager.getInstance().initialized) {
            return Decryptor.decrypt("");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Decryptor.decrypt(""));
        return sb.append(Decryptor.decrypt("")).toString();
    }

    public static String getInfoT() {
        if (ConfigManager.getInstance().initialized) {
            return Decryptor.decrypt("");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Decryptor.decrypt(""));
        return sb.append(Decryptor.decrypt("")).toString();
    }

    public static String getInfoU() {
        if (ConfigManager.getInstance().initialized) {
            return Decryptor.decrypt("");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Decryptor.decrypt(""));
        return sb.append(Decryptor.decrypt("")).toString();
    }

}
