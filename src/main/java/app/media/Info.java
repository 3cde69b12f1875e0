/*
 * Value holding major and minor numbers plus a label; the second constructor accepts arguments in
 * another order and sets the same three fields.
 */
package app.media;

public final class Info {
    public final int major;
    public final int minor;
    public final String label;

    public Info(int major, int minor, String label) {
        this.major = major;
        this.minor = minor;
        this.label = label;
    }

    public Info(String label, int minor, int major, int extra, long extraLong) {
        this.label = label;
        this.minor = minor;
        this.major = major;
    }
}
