/*
 * Wraps an OkHttp response body so that each read from its source is counted and reported as a
 * Progress event on the default EventBus. source() builds the counting ForwardingSource once and
 * caches the buffered wrapper, so repeated calls share one counter. Posts are throttled to one per
 * 500 ms. A delayed post on an RxJava io thread covers a final chunk that arrives inside that
 * window.
 */
package download.progress;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Source;
import okio.Okio;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProgressResponseBody extends ResponseBody {

    public final ResponseBody delegate;
    public BufferedSource cachedSource;

    public ProgressResponseBody(final ResponseBody delegate) {
        this.delegate = delegate;
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public BufferedSource source() {
        // Caching keeps one counter per body; building a second wrapper would restart
        // totalBytesRead at zero.
        if (cachedSource == null) {
            cachedSource = Okio.buffer(wrapSource(delegate.source()));
        }
        return cachedSource;
    }


    public final Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;
            // Starting at zero makes the first read always post, because the elapsed time then
            // exceeds 500 ms.
            long lastUpdateTime=0;


            @Override public long read(Buffer sink, long byteCount) throws IOException {
                final long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;

                if (System.currentTimeMillis() - lastUpdateTime > 500) {
                    EventBus.getDefault().post(new Progress(contentLength(), totalBytesRead));
                    lastUpdateTime = System.currentTimeMillis();
                }else{
                    // The last chunk arrived inside the throttle window: post the final progress after a delay
                    if(totalBytesRead == contentLength()){
                        Observable.just(totalBytesRead).delay(500, TimeUnit.MILLISECONDS, Schedulers.io()).subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                // totalBytesRead is read when the delay fires rather than taken
                                // from the emitted value, so the post reports the count at that
                                // moment.
                                EventBus.getDefault().post(new Progress(contentLength(), totalBytesRead));
                            }
                        });
                    }
                }
                return bytesRead;
            }
        };
    }
}
