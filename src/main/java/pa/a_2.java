package pa;

import app.http.body.d_2;
import app.http.body.m_2;
import oa.m_2$a;

public final class a_2 implements m_2.b_2 {
    public final m_2 a;

    public a_2(m_2$a listener) {
        a = listener;
    }

    /**
     * The argument is ignored; every call returns the one listener given to the constructor.
     */
    @Override
    public final m_2 a(d_2 it) {
        return a;
    }
}
