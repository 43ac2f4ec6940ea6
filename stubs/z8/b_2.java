// Stand-in for the measurement SDK's statistic log listener.
package z8;

public interface b_2 {
    void a(a_2 statistic);
}
