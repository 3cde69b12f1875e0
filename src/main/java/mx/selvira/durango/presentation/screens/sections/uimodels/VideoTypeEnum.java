/*
 * Declares five video kinds, each holding a fixed lowercase string that getRemoteType returns.
 * getEntries hands back the entry list built once from values() when the enum loads.
 */
package mx.selvira.durango.presentation.screens.sections.uimodels;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum VideoTypeEnum {
    YOUTUBE("youtube"),
    FACEBOOK("facebook"),
    SIGLOTV("siglotv"),
    LOCAL("local"),
    NOTHING("nothing")
    ;

    private static final EnumEntries<VideoTypeEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String remoteType;

    VideoTypeEnum(String remoteType){
        this.remoteType = remoteType;
    }

    public static EnumEntries<VideoTypeEnum> getEntries() {
        return $ENTRIES;
    }

    public final String getRemoteType() {
        return remoteType;
    }

}
