/*
 * Builder for a request record; the int constructor starts it from the record's default instance.
 */
package app.media;

public final class DefaultRequest extends RecordBuilder implements RequestRecordOrBuilder {

        public DefaultRequest() {
                super(null);
                throw null;
        }

        public DefaultRequest(int value) {
                super(RequestRecord.defaultInstance());
        }

}
