// Stand-in for the app's string cipher: the first commit's strings are hidden, and this decodes nothing.
// Both calls hand back their argument unchanged, so every hidden string reads as "" at run time.
package unnamed;

public class StringCipher {
    public static String decode(String value) {
        return value;
    }

    public static String decrypt(String value) {
        return value;
    }
}
