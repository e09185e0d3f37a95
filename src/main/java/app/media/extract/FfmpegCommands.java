/*
 * Builds ffmpeg argument arrays for removing audio, changing speed, clipping by time, merging an
 * audio and a video input, and extracting audio. Each path is a single element, so it needs no
 * quoting.
 */
package app.media.extract;

import java.util.ArrayList;
import java.util.List;

import com.app.core.util.LogUtil;

public class FfmpegCommands {


    /**
     * 去除视频里面的音频
     *
     * @param input
     * @param out
     * @return
     */

    public static String[] buildRemoveAudioArgs(String input, String out) {
        // One argument per path, so a path may contain spaces.
        return new String[]{"-i", input, "-c", "copy", "-an", out};
    }

    /**
     * 倍速处理
     * 倍速因子为 3.0、4.0、5.0、10.0 时分解为多个 setpts/atempo，以满足 0.5 <= atempo <= 2.0
     */
    public static String[] buildSpeedArgs(String input, String out, float factor) {
        List<String> commandList = new ArrayList<>();
        // ffmpeg -y -i
        commandList.add("-y");
        commandList.add("-i");

        // input
        commandList.add(input);

        commandList.add("-filter_complex");

        // 拼接倍速命令
        if (factor == 10.0F) {
            // Each chain multiplies to the factor: 1.25 × 2 × 2 × 2 = 10, and likewise 1.25 × 2 ×
            // 2 = 5, 2 × 2 = 4 and 1.5 × 2 = 3. setpts divides timestamps to speed up video, and
            // atempo speeds up audio by the same amount.
            commandList.add("[0:v]setpts=PTS/1.25,setpts=PTS/2.0,setpts=PTS/2.0,setpts=PTS/2.0[v];[0:a]atempo=1.25,atempo=2.0,atempo=2.0,atempo=2.0[a]");
        } else if (factor == 5.0F) {
            commandList.add("[0:v]setpts=PTS/1.25,setpts=PTS/2.0,setpts=PTS/2.0[v];[0:a]atempo=1.25,atempo=2.0,atempo=2.0[a]");
        } else if (factor == 4.0F) {
            commandList.add("[0:v]setpts=PTS/2.0,setpts=PTS/2.0[v];[0:a]atempo=2.0,atempo=2.0[a]");
        } else if (factor == 3.0F) {
            commandList.add("[0:v]setpts=PTS/1.5,setpts=PTS/2.0[v];[0:a]atempo=1.5,atempo=2.0[a]");
        } else {
            // Any other factor goes into a single pair unchanged, e.g. 1.5 gives setpts=PTS/1.5
            // and atempo=1.5.
            commandList.add("[0:v]setpts=PTS/" + factor + "[v];[0:a]atempo=" + factor + "[a]");
        }

        // map 映射流
        commandList.add("-map");
        // The output keeps only the labelled filter outputs [v] and [a].
        commandList.add("[v]");
        commandList.add("-map");
        commandList.add("[a]");

        commandList.add("-preset");
        commandList.add("superfast");
        commandList.add(out);

        // 构造数组
        return commandList.toArray(new String[0]);
    }

    /**
     * The times are whole seconds, e.g. 5 and 20 give "-ss 5 -to 20".
     */
    public static String[] buildClipArgs(String inputFilePath, long startTime, long endTime, String output) {

        // With -ss and -to after -i, ffmpeg seeks on the output side, decoding from the start and
        // keeping startTime to endTime.
        return new String[]{"-i", inputFilePath, "-ss", String.valueOf(startTime), "-to", String.valueOf(endTime), output};
    }

    public static String[] buildMergeArgs(String inputAudio, String inputVideo, String out) {
        // With no -map, ffmpeg picks one video and one audio stream from the two inputs by
        // default.
        return new String[]{"-i", inputAudio, "-i", inputVideo, out};
    }

    public static String[] buildExtractAudioArgs(String filePath, String startTime, String endTime, String convertFilePath) {
        // -vn drops the video so only audio is written.
        String[] cmd = {"-i", filePath, "-ss", startTime, "-to", endTime, "-vn", convertFilePath, "-y"};
        LogUtil.log("处理指令为:" + String.join(" ", cmd));

        return cmd;
    }


}
