package com.galnenor.memorizealquran.ui.models;

/** One app language in the language dialog: its label, its code and its Arabic-script label. */
public final class AppLnModel {
    private final String lnName;
    private final String lnCode;
    private final String lnArabicName;
    private boolean selected;

    public AppLnModel(String lnName, String lnCode, String lnArabicName) {
        this.lnName = lnName;
        this.lnCode = lnCode;
        this.lnArabicName = lnArabicName;
    }

    /** Bit 4 of mask: no Arabic-script label given. */
    public AppLnModel(String lnName, String lnCode, String lnArabicName, int mask, Object unused) {
        this(lnName, lnCode, (mask & 4) != 0 ? "" : lnArabicName);
    }

    public String getLnName() {
        return lnName;
    }

    public String getLnCode() {
        return lnCode;
    }

    public String getLnArabicName() {
        return lnArabicName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
