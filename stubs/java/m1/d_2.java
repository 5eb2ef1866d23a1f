package m1;

/** Stand-in for a shared StringBuilder helper: appends two strings and returns the result. */
public class d_2 {
    public static String i(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
