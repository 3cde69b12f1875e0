/*
 * Declares one no-argument callback, onAdClicked, for implementers to receive.
 */
package ads.callbacks;

public interface AdClickListener {
    void onAdClicked();
}
