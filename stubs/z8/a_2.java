// Stand-in for the measurement SDK's statistic that a log listener is handed.
package z8;

public class a_2 {
}
