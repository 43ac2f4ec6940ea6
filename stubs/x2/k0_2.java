// Stand-in for ExoPlayer's release condition: whether the internal player has released.
package x2;

import java.util.function.BooleanSupplier;

public final class k0_2 implements BooleanSupplier {
    public final n0_2 internalPlayer;

    public k0_2(n0_2 internalPlayer) {
        this.internalPlayer = internalPlayer;
    }

    @Override
    public boolean getAsBoolean() {
        return internalPlayer.S;
    }
}
