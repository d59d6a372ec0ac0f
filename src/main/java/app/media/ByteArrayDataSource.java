package app.media;

import android.net.Uri;

/**
 * A {@link AbstractDataSource} for reading from a byte array.
 */
public final class ByteArrayDataSource extends AbstractDataSource {

    public final byte[] data;

    public Uri uri;
    public boolean opened;
    public int readPosition;
    public int bytesRemaining;

    /**
     * Constructs a new data source that reads from the {@code data} array.
     *
     * @param data The data to be read.
     */
    public ByteArrayDataSource(byte[] data) {
        super(false);
        Checks.checkArgument(data.length > 0);
        this.data = data;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final long open(DataRequest dataSpec) throws DataReadException {
        uri = dataSpec.uri;
        onTransferInitializing(dataSpec);

        if (dataSpec.position > data.length) {
            throw new DataReadException(2008);
        }
        readPosition = (int) dataSpec.position;
        bytesRemaining = data.length - readPosition;
        // A length of -1 means the request is unbounded
        if (dataSpec.length != -1L) {
            bytesRemaining = (int) Math.min(bytesRemaining, dataSpec.length);
        }

        opened = true;
        onTransferStarted(dataSpec);

        return dataSpec.length != -1L ? dataSpec.length : bytesRemaining;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        if (readLength == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            // End of input
            return -1;
        }

        readLength = Math.min(readLength, bytesRemaining);
        System.arraycopy(data, readPosition, buffer, offset, readLength);
        readPosition += readLength;
        bytesRemaining -= readLength;
        onBytesTransferred(readLength);
        return readLength;
    }

    @Override
    public final void close() {
        if (opened) {
            opened = false;
            onTransferEnded();
        }
        uri = null;
    }

}
