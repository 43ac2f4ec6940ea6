// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener.
package a5;

public interface n {
    /** The user earned the ad's reward. */
    void d();
}
