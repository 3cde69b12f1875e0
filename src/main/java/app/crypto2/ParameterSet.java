package app.crypto2;

import algid.AlgorithmId;
import operator.ContentOperator;
import recipient.KeyRecipient;

/**
 * RecipientEntry built from two AlgorithmIds and a third argument; getOperator always throws
 * ClassCastException, and KeyPointWrapper selectors match it through its recipientId.
 */
public final class ParameterSet extends RecipientEntry {
    public ParameterSet(AlgorithmId oidA, AlgorithmId oidB, com.google.android.gms.auth.api.signin.internal.e_2 source) {
        super(oidA, oidB, source);
    }

    @Override  // crypto.RecipientEntry
    public final ContentOperator getOperator(KeyRecipient recipient) {
        throw new ClassCastException();
    }
}
