/*
 * Holds a download's total length and its bytes read so far, and is posted as an event;
 * hasRemaining stays true until the two values match.
 */
package download.progress;

public class Progress {

    public long total;
    public long bytesRead;

    public Progress(long total, long bytesRead) {
        this.total = total;
        this.bytesRead = bytesRead;
    }

    public long getBytesRead() {
        return bytesRead;
    }

    public boolean hasRemaining() {
        return total != bytesRead;
    }

    public long getTotal() {
        return total;
    }
}
