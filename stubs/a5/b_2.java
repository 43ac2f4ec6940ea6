// Stand-in for the ads SDK's ad format.
package a5;

public enum b_2 {
    BANNER
}
