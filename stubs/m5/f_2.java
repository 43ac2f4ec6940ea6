// Stand-in for the ads SDK's timing report: the event log, and the joined names per parent time (or null).
package m5;

public final class f_2 {
    public final String a;
    public final String b;

    public f_2(String log, String joined) {
        this.a = log;
        this.b = joined;
    }
}
