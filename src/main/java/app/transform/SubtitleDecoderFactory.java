/*
 * Groups unrelated services behind one class, and its int kind, fixed at construction, picks the
 * branch taken by create and getInstance while the other methods ignore it. For subtitles,
 * supports, supportLevel and createDecoder recognise the same nine sample MIME types. supports
 * answers false for anything else, while the other two throw IllegalArgumentException, so checking
 * supports first avoids the exception. findFontDirectories gets the Windows directory from a
 * system property, falls back to readWindowsDirectory, and then probes fixed font folders. The
 * remaining methods return the wall clock, package signatures or JCA engines, or do nothing for
 * seeking and reading.
 */
package app.transform;

import media.Config;
import media.InputSource;
import media.SeekInfo;

import coroutines.ContextElement;
import credentials.CredentialGetter;
import media.extractor.ChunkDecoder;
import media.extractor.FormatSupport;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.google.android.gms.internal.ads.S1_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

/**
 * Creates subtitle decoders.
 */
public class SubtitleDecoderFactory implements CredentialGetter, fonts.FontDirectoryFinder, ContextElement, modules.ModuleSelector, ogg.StreamSeeker, FormatSupport, engines.EngineFactory, time.WallClock, support.Component {
    /**
     * Static shared instance; nothing in this class assigns it, so it is null until assigned.
     */
    public static SubtitleDecoderFactory DEFAULT;
    /**
     * Selects the branch in create (8 versus anything else) and in getInstance (21, 22, 23 versus
     * anything else); no other method reads it.
     */
    public final int kind;

    public SubtitleDecoderFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Runs a shell that echoes %windir% and returns the first line of its output, or null when the
     * process writes nothing; exec failures surface as IOException.
     */
    public static String readWindowsDirectory(String osName) throws IOException {
        Runtime runtime = Runtime.getRuntime();
        Process process;
        // "Windows 95" and "Windows 98" match this prefix and use command.com; "Windows 10" or
        // "Windows XP" do not and use cmd.exe.
        if (osName.startsWith("Windows 9")) {
            process = runtime.exec("command.com /c echo %windir%");
        } else {
            process = runtime.exec("cmd.exe /c echo %windir%");
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), charsets.TextEncodings.DEFAULT))) {
            return reader.readLine();
        } finally {
            // Runs even when reading throws, so the spawned process is always destroyed before
            // returning.
            process.destroy();
        }
    }

    /**
     * Returns 1 for SSA, WebVTT, SubRip and TTML, and 2 for tx3g, MP4 WebVTT, PGS, VobSub and DVB;
     * a null MIME type fails the same way as an unknown one.
     */
    @Override
    public int supportLevel(androidx.media3.common.Format format) {
        String mime = format.sampleMimeType;
        if (mime == null) {
            throw new IllegalArgumentException(androidx.activity.b_2.l("Unsupported MIME type: ", mime));
        }
        switch (mime) {
            case "text/x-ssa":
            case "text/vtt":
            case "application/x-subrip":
                return 1;
            case "application/x-quicktime-tx3g":
            case "application/x-mp4-vtt":
            case "application/pgs":
            case "application/vobsub":
            case "application/dvbsubs":
                return 2;
            case "application/ttml+xml":
                return 1;
            default:
                throw new IllegalArgumentException(androidx.activity.b_2.l("Unsupported MIME type: ", mime));
        }
    }

    @Override
    public long currentTimeMillis() { return System.currentTimeMillis(); }

    @Override
    public SeekInfo createSeekInfo() { return new Config(-9223372036854775807L); }

    @Override
    public selection.ResourceHandle create(Context context, String packageName, modules.VersionSource ref) {
        // Both branches fill a new ResourceHandle with IDs from ref and set state to 1 when the
        // remote ID wins or -1 when the local one does.
        switch (kind) {
            case 8: {
                selection.ResourceHandle res = new selection.ResourceHandle();
                // Kind 8 tries the remote ID first, and findId is never called when that returns
                // non-zero.
                int remote = ref.findRemoteId(context, packageName, true);
                res.remoteId = remote;
                if (remote != 0) {
                    res.state = 1;
                    return res;
                }
                int local = ref.findId(context, packageName);
                res.localId = local;
                // When both IDs are 0, state is not assigned and keeps ResourceHandle's initial
                // value.
                if (local != 0) {
                    res.state = -1;
                }
                return res;
            }
            default: {
                selection.ResourceHandle res = new selection.ResourceHandle();
                res.localId = ref.findId(context, packageName);
                // The flag passed to findRemoteId is false when a local ID exists and true
                // otherwise.
                if (res.localId != 0) {
                    res.remoteId = ref.findRemoteId(context, packageName, false);
                } else {
                    res.remoteId = ref.findRemoteId(context, packageName, true);
                }
                if (res.localId == 0 && res.remoteId == 0) {
                    res.state = 0;
                } else if (res.localId >= res.remoteId) {
                    res.state = -1;
                } else {
                    res.state = 1;
                }
                return res;
            }
        }
    }

    @Override
    public ChunkDecoder createDecoder(androidx.media3.common.Format format) {
        String mime = format.sampleMimeType;
        List<byte[]> initData = format.initializationData;
        // Switching on a null String would throw NullPointerException, so this check keeps null
        // reporting as IllegalArgumentException like the default case.
        if (mime == null) {
            throw new IllegalArgumentException(androidx.activity.b_2.l("Unsupported MIME type: ", mime));
        }
        switch (mime) {
            case "text/x-ssa":
                return new ssa.SsaDecoder(initData);
            case "text/vtt":
                // The reader and style parser are assigned directly after construction, so the
                // decoder is complete before it is returned.
                webvtt.WebVttDecoder dec = new webvtt.WebVttDecoder();
                dec.reader = new bytes.ParsableByteReader();
                dec.styleParser = new webvtt.StyleParser();
                return dec;
            case "application/x-quicktime-tx3g":
                return new S1_2(1, initData);
            case "application/x-mp4-vtt":
                return new com.google.android.gms.auth.api.signin.internal.e_2(27);
            case "application/x-subrip":
                return new subrip.SubripDecoder();
            case "application/ttml+xml":
                return new ttml.TtmlDecoder();
            // VobSub and PGS share ImageSubtitleDecoder, but only VobSub receives the format's
            // initialization data.
            case "application/vobsub":
                return new images.ImageSubtitleDecoder(initData);
            case "application/pgs":
                return new images.ImageSubtitleDecoder(11);
            case "application/dvbsubs":
                return new dvb.DvbSubtitleDecoder(initData);
            default:
                throw new IllegalArgumentException(androidx.activity.b_2.l("Unsupported MIME type: ", mime));
        }
    }

    @Override
    public void startSeek(long position) {}

    /**
     * Objects.equals makes this null-tolerant, so a null MIME type returns false here instead of
     * throwing as in the two methods above.
     */
    @Override
    public boolean supports(androidx.media3.common.Format format) {
        String mime = format.sampleMimeType;
        return Objects.equals(mime, "text/x-ssa")
            || Objects.equals(mime, "text/vtt")
            || Objects.equals(mime, "application/x-mp4-vtt")
            || Objects.equals(mime, "application/x-subrip")
            || Objects.equals(mime, "application/x-quicktime-tx3g")
            || Objects.equals(mime, "application/pgs")
            || Objects.equals(mime, "application/vobsub")
            || Objects.equals(mime, "application/dvbsubs")
            || Objects.equals(mime, "application/ttml+xml");
    }

    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES, which fills info.signatures; an unknown package
        // throws NameNotFoundException.
        PackageInfo info = pm.getPackageInfo(packageName, 64);
        return info.signatures;
    }

    @Override
    public long read(InputSource param) {
        return -1L;
    }

    /**
     * A null provider uses the default provider lookup; otherwise the engine must come from the
     * given provider.
     */
    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        switch (kind) {
            case 21:
                return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
            case 22:
                return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
            case 23:
                return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
            default:
                return provider == null ? java.security.Signature.getInstance(algorithm) : java.security.Signature.getInstance(algorithm, provider);
        }
    }

    @Override
    public ArrayList findFontDirectories() {
        ArrayList fonts = new ArrayList();
        String windir = null;

        try {
            // This reads a Java system property, not the environment variable; a SecurityException
            // just leaves windir null.
            windir = System.getProperty("env.windir");
        } catch (SecurityException ignored) {}

        String osName = System.getProperty("os.name");

        if (windir == null) {
            try {
                windir = readWindowsDirectory(osName);
            } catch (IOException | SecurityException ignored) {}
        }

        // A missing value or one of at most two characters, such as "C:", is treated as unusable,
        // so fixed locations are probed instead.
        if (windir == null || windir.length() <= 2) {
            // An OS name ending in "NT", such as "Windows NT", selects WINNT; "Windows 2000"
            // selects WINDOWS.
            String systemRoot = osName.endsWith("NT") ? "WINNT" : "WINDOWS";

            // Windows font directory on drives C to E
            for (char letter = 'C'; letter <= 'E'; letter++) {
                File f = new File(letter + ":" + File.separator + systemRoot + File.separator + "FONTS");
                try {
                    if (f.exists() && f.canRead()) {
                        fonts.add(f);
                        // The break stops at the first readable drive, so this loop adds at most
                        // one directory, and the PSFONTS loop does the same.
                        break;
                    }
                } catch (SecurityException ignored) {}
            }

            // PostScript fonts
            for (char letter = 'C'; letter <= 'E'; letter++) {
                File f = new File(letter + ":" + File.separator + "PSFONTS");
                try {
                    if (f.exists() && f.canRead()) {
                        fonts.add(f);
                        break;
                    }
                } catch (SecurityException ignored) {}
            }
        } else {
            String base = windir;
            // Only a trailing "/" is removed, so "C:\WINDOWS/" becomes "C:\WINDOWS" while a
            // trailing backslash stays.
            if (base.endsWith("/")) {
                base = base.substring(0, base.length() - 1);
            }
            File f = new File(base + File.separator + "FONTS");
            if (f.exists() && f.canRead()) fonts.add(f);
            // The first two characters are the drive prefix, so "C:\WINDOWS" yields "C:\PSFONTS";
            // the length check above leaves at least two characters after stripping.
            f = new File(base.substring(0, 2) + File.separator + "PSFONTS");
            if (f.exists() && f.canRead()) fonts.add(f);
        }

        try {
            String localAppData = System.getenv("LOCALAPPDATA");
            // An unset or empty LOCALAPPDATA adds nothing; otherwise the per-user Fonts folder is
            // added when readable.
            if (localAppData != null && !localAppData.isEmpty()) {
                File f = new File(localAppData + File.separator + "Microsoft" + File.separator + "Windows" + File.separator + "Fonts");
                if (f.exists() && f.canRead()) {
                    fonts.add(f);
                }
            }
        } catch (SecurityException ignored) {}

        return fonts;
    }
}
