/*
 * Stand-in for mobile-ffmpeg's FFmpeg (its native library cannot load here): each command is
 * handed to Debian's ffmpeg program. The exit code is returned, the output kept for
 * Config.getLastCommandOutput, and the progress lines passed to the statistics callback.
 */
package com.arthenica.mobileffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpeg {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+)\\.(\\d+)");

    public static int execute(String[] arguments) {
        List<String> command = new ArrayList<>();
        // Unlike mobile-ffmpeg, which runs FFmpeg inside the app process, this starts an external
        // ffmpeg program from the PATH and returns that program's exit code, or 1 when it can't be
        // started or waited for.
        command.add("ffmpeg");
        command.add("-nostdin");
        for (String argument : arguments) {
            command.add(argument);
        }
        StringBuilder output = new StringBuilder();
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    output.append(line).append('\n');
                    Matcher time = TIME.matcher(line);
                    if (time.find()) {
                        // Only the time is reported, parsed from output lines, where the library
                        // sends full native statistics: "time=00:01:02.5" gives 0 + 60000 + 2000 +
                        // "500" = 62500 ms.
                        Config.statistics(new Statistics((int) (Long.parseLong(time.group(1)) * 3600000
                                + Long.parseLong(time.group(2)) * 60000 + Long.parseLong(time.group(3)) * 1000
                                + Long.parseLong((time.group(4) + "00").substring(0, 3)))));
                    }
                }
            }
            int rc = process.waitFor();
            Config.lastCommandOutput = output.toString();
            return rc;
        } catch (IOException | InterruptedException e) {
            Config.lastCommandOutput = output + e.toString();
            return 1;
        }
    }

    /** Splits a command line on spaces, keeping quoted parts whole, as mobile-ffmpeg does. */
    public static int execute(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        char quote = 0;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                } else {
                    current.append(c);
                }
            } else if (c == '"' || c == '\'') {
                quote = c;
            } else if (c == ' ') {
                if (current.length() > 0) {
                    arguments.add(current.toString());
                    current.setLength(0);
                }
            } else {
                current.append(c);
            }
        }
        if (current.length() > 0) {
            arguments.add(current.toString());
        }
        return execute(arguments.toArray(new String[0]));
    }
}
