// Stand-in for the ads SDK's client that a BannerLoader is made with.
package h5;

public class v2_2 {
}
