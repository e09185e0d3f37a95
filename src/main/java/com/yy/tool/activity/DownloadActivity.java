/*
 * Shows a download screen that loads a preview image, reports progress events through
 * DownloadReporter and fetches the routed URL with a FileDownloader, drawing progress on a bar and
 * a text label. onCreate must inject the route extras and bind the views before anything reads
 * downloadUrl, imageUrl, tailId or the views. The downloader is paused in onPause and rebuilt in
 * onResume when its call reports cancellation. A successful download sends a second report and
 * closes the screen.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.core.presenter.download.DownloadReportView;
import com.app.core.presenter.download.DownloadReporter;
import com.app.core.util.LogUtil;
import app.common.UserSession;
import com.bumptech.glide.Glide;
import com.sungiskc.boyskc.R;
import download.progress.FileDownloader;
import com.yy.base.BaseActivity;

import java.io.File;

@Route(path = "/app/download")
public class DownloadActivity extends BaseActivity implements DownloadReportView {

    @Autowired(name = "download_url")
    public String downloadUrl;
    @Autowired(name = "image_url")
    public String imageUrl;
    @Autowired(name = "tailId")
    public long tailId;

    @BindView(R.id.progress)
    public ProgressBar mProgressBar;

    @BindView(R.id.tv_progress)
    public TextView progressText;

    @BindView(R.id.img_content)
    public ImageView contentImage;

    public FileDownloader downloader;
    public DownloadReporter downloadReporter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        // Injection runs after setContentView and before the fields are used; without it imageUrl,
        // downloadUrl and tailId stay at null, null and 0.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        Glide.with(this).load(imageUrl).centerCrop().into(contentImage);
        downloadReporter = new DownloadReporter(this);
        // Sends code 5 with tailId before the download begins; the success listener sends code 6
        // with the same tailId.
        downloadReporter.report(5L, tailId);
        // The file key is read from the cached tool config, so UserSession must already hold a
        // config response with a ToolUpVo when this screen opens.
        startDownload(downloadUrl, UserSession.getToolConfigResponse().getToolUpVo().getFileKey());
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("DownloadActivity : onPause");
        // The download is paused on every pause of this screen, and starts again in onResume.
        // downloader is always assigned in onCreate, before any onPause can run.
        downloader.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new FileDownloader, and so a new download, is created only when the current call
        // reports isCanceled(); otherwise the existing downloader is left as it is.
        if (downloader.call.isCanceled()) {
            startDownload(downloadUrl, UserSession.getToolConfigResponse().getToolUpVo().getFileKey());
        }
    }

    public final void startDownload(String url, String fileKey) {
        // Each call replaces downloader, so onPause and onResume act on the most recently started
        // download.
        downloader = new FileDownloader(this);
        downloader.download(url, fileKey, false, new FileDownloader.DownloadListener() {
            @Override
            public void onSuccess(File file) {
                super.onSuccess(file);
                //上报下载成功
                downloadReporter.report(6L, tailId);
                finish();
            }

            @Override
            public void onProgress(long total, long current, String progress) {
                // Max and progress are both set on every update, so the bar follows total even if
                // it changes between callbacks; for example, total 2048 and current 512 show a
                // quarter-filled bar.
                mProgressBar.setMax((int) total);
                mProgressBar.setProgress((int) current);
                progressText.setText(progress);
            }
        });
    }
}
