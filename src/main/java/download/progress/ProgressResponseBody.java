package download.progress;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import u1c18.u15fa;
import u1c18.u1eef;
import u1c18.u388c_2;

import u2d27.u3c88;
import u2d27.u647;

import u381d.u3078_2;
import u381d.u807.u18bf_2;

/**
 * Wraps another response body so reads through it post Progress events; length and content type
 * pass straight through to the delegate.
 */
public class ProgressResponseBody extends u647 {

    public final u647 delegate;
    public u1c18.u3438_2 cachedSource;

    public ProgressResponseBody(final u647 delegate) {
        this.delegate = delegate;
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public u3c88 contentType() {
        return delegate.contentType();
    }

    @Override
    public u1c18.u3438_2 source() {
        // The wrapped source is built once and reused, so every caller shares one byte counter
        // instead of restarting at zero.
        if (cachedSource == null) {
            cachedSource = u1eef.㢌(wrapSource(delegate.source()));
        }
        return cachedSource;
    }


    public final u15fa wrapSource(u15fa source) {
        return new u1c18.u2d27_2(source) {
            // Running count of bytes read so far; an exhausted read (-1) adds nothing.
            long totalBytesRead = 0L;
            long lastUpdateTime=0;


            @Override public long read(u388c_2 sink, long byteCount) throws IOException {
                final long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;

                // Throttles events to at most one per 500 ms, measured from the last post.
                if (System.currentTimeMillis() - lastUpdateTime > 500) {
                    EventBus.post(new Progress(contentLength(), totalBytesRead));
                    lastUpdateTime = System.currentTimeMillis();
                }else{
                    // The last chunk arrived inside the throttle window: post the final progress after a delay
                    if(totalBytesRead == contentLength()){
                        // Delayed post so the final total still goes out even though the throttle
                        // window suppressed it; fires only when the count exactly equals
                        // contentLength, so an unknown length (-1) never triggers it.
                        u3078_2.㠝(totalBytesRead).ㄓ(500, TimeUnit.MILLISECONDS, u18bf_2.㢌()).ബ(new u381d.u381d.u388c_2<Long>() {
                            @Override
                            public void call(Long aLong) {
                                EventBus.post(new Progress(contentLength(), totalBytesRead));
                            }
                        });
                    }
                }
                return bytesRead;
            }
        };
    }
}
