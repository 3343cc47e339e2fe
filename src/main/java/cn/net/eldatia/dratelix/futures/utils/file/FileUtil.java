/*
 * Turns byte, kilobyte or megabyte counts into short readable strings by dividing by 1024
 * repeatedly and stopping at the first unit where the next division would drop below 1.
 * intFileSize gives the whole-number value instead of a string.
 */
package cn.net.eldatia.dratelix.futures.utils.file;

public class FileUtil {
    /**
     * Input is in bytes: 500 gives "500Byte", 2048 gives "2.00K", 3145728 gives "3.00M"; zero or
     * negative input gives "0K".
     */
    public static String formatFileSize(long l) {
        if (l <= 0) {
            return "0K";
        }

        double fileSize = (double) l;
        double result = fileSize / 1024;
        if (result < 1 && result > 0) {
            return l + "Byte";
        }
        fileSize = result;
        result = result / 1024;
        if (result < 1) {
            return String.format("%.2f", fileSize) + "K";
        }
        fileSize = result;
        result = result / 1024;
        if (result < 1) {
            return String.format("%.2f", fileSize) + "M";
        }
        fileSize = result;
        result = result / 1024;
        if (result < 1) {
            return String.format("%.2f", fileSize) + "G";
        }
        fileSize = result;
        return String.format("%.2f", fileSize) + "T";
    }

    /**
     * Takes a size in megabytes: 512 gives "512M", 1536 gives "1.50G".
     */
    public static String formatSize(long l) {
        if (l <= 0) {
            return "0K";
        }

        double fileSize = (double) l;
        double result = fileSize / 1024;
        if (result < 1 && result > 0) {
            return l + "M";
        }

        // G is the largest unit here, so 1048576 M gives "1024.00G".
        return String.format("%.2f", result) + "G";
    }

    /**
     * Takes a size in kilobytes, as the download rows keep it: 512 gives "512K", 1536 gives "1.50M".
     */
    public static String StringFileSize(long l) {
        if (l <= 0) {
            return "0K";
        }

        double fileSize = (double) l;
        double result = fileSize / 1024;
        if (result < 1 && result > 0) {
            return l + "K";
        }
        fileSize = result;
        result = result / 1024;
        if (result < 1) {
            return String.format("%.2f", fileSize) + "M";
        }
        double value = result / 1024;
        if (value < 1) {
            return String.format("%.2f", result) + "G";
        }
        return "0K";
    }

    /**
     * Returns the whole-number part of the value in the unit formatFileSize would pick for the
     * byte, K, M and G ranges, without the unit: 500 gives 500, 2048 gives 2, 3145728 gives 3,
     * 1073741824 gives 1.
     */
    public static int intFileSize(long l) {
        if (l <= 0) {
            return 0;
        }

        double fileSize = (double) l;
        double result = fileSize / 1024;
        if (result < 1 && result > 0) {
            return (int) l;
        }
        fileSize = result;
        result = result / 1024;
        if (result < 1) {
            return (int) fileSize;
        }
        fileSize = result;
        result = result / 1024;
        if (result < 1) {
            return (int) fileSize;
        }
        double value = result / 1024;
        if (value < 1) {
            return (int) result;
        }
        return 0;
    }
}
