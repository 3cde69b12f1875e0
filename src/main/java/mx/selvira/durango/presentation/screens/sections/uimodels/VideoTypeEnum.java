package mx.selvira.durango.presentation.screens.sections.uimodels;

import L7.a_2;

import Z6.MyClassA;

/**
 * Each constant carries the lowercase string that getRemoteType returns.
 */
public enum VideoTypeEnum {
    YOUTUBE("youtube"),
    FACEBOOK("facebook"),
    SIGLOTV("siglotv"),
    LOCAL("local"),
    NOTHING("nothing")
    ;

    /**
     * Built once from values() when the class loads, so getEntries returns the same object on
     * every call.
     */
    private static final MyClassA $ENTRIES = a_2.k(values());

    private final String remoteType;

    VideoTypeEnum(String remoteType){
        this.remoteType = remoteType;
    }

    public static MyClassA getEntries() {
        return $ENTRIES;
    }

    public final String getRemoteType() {
        return remoteType;
    }

}
