// Stand-in for the more-apps (cross-promotion) library com.moreappslibrary (no public package): it loads no
// promoted apps; getXMLString marks the load done at once (VAlBool) and every list stays empty.
package com.moreappslibrary;

import android.content.Context;

import java.util.ArrayList;

public class MoreappsData {
    /** True once a load has finished. */
    public boolean VAlBool;

    public MoreappsData(Context context) {
    }

    public void getXMLString(Context context, String url, String type, int a, int b, int c, int d) {
        VAlBool = true;
    }

    public boolean getVAlBool() {
        return VAlBool;
    }

    public void DownloadImageAgain(String type) {
    }

    public void CloseParserMA() {
    }

    public ArrayList<String> getAppName() { return new ArrayList<>(); }
    public ArrayList<String> getIcon() { return new ArrayList<>(); }
    public ArrayList<String> getButtonText() { return new ArrayList<>(); }
    public ArrayList<String> getBigBanner1() { return new ArrayList<>(); }
    public ArrayList<String> getAppLink() { return new ArrayList<>(); }
    public ArrayList<String> getCampaignName() { return new ArrayList<>(); }
    public ArrayList<String> getShortDescription() { return new ArrayList<>(); }
    public ArrayList<String> getLongDescription() { return new ArrayList<>(); }
    public ArrayList<String> getInstallButtonColor() { return new ArrayList<>(); }
    public ArrayList<String> getInstallTextColor() { return new ArrayList<>(); }
}
