/*
 * Decodes a byte array, through ContentParser, into a Message and keeps that message and its
 * content header. Equality and hash code depend only on the decoded message. A null parse result
 * raises a plain IOException. A ClassCastException or IllegalArgumentException raised while
 * parsing or decoding is rethrown as ParseException, with the original exception as cause and code
 * 1.
 */
package messages;

import encoding.ContentParser;
import encoding.ParseException;

import asn1.oid.ResultFactory;

import java.io.IOException;
import java.io.Serializable;

public final class MessageHolder implements Serializable {
    /**
     * Both fields are transient, so default Java serialization writes neither of them.
     */
    public final transient asn1.oid.Message message;
    public final transient ResultFactory header;

    public MessageHolder(byte[] data) throws IOException {
        try {
            // reading the field makes sure MessageConstants is initialised
            int zero = MessageConstants.ZERO;
            ContentParser content = ContentParser.parse(data);
            if (content != null) {
                this.message = asn1.oid.Message.decode(content);
                this.header = this.message.content.header;
            } else {
                throw new IOException("no content found");
            }
        } catch (ClassCastException e) {
            throw new ParseException("malformed data: " + e.getMessage(), e, 1);
        } catch (IllegalArgumentException e) {
            throw new ParseException("malformed data: " + e.getMessage(), e, 1);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MessageHolder)) {
            return false;
        }
        MessageHolder that = (MessageHolder) o;
        // The header is read from the message, so comparing messages alone is enough to keep
        // equals and hashCode consistent.
        return this.message.equals(that.message);
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }
}
