package dev.meldario.ipnfix;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import org.junit.Before;
import org.junit.Test;

public class IpnPickFixTest {

    private final Minecraft game = Minecraft.getInstance();

    @Before
    public void reset() {
        IpnPickFix.enabled = true;
        IpnPickFix.prevented = 0;
        game.player = null;
    }

    @Test
    public void skipsAndCountsWithNoPlayerUntilDisabled() {
        assertTrue(IpnPickFix.shouldSkip());
        IpnPickFix.enabled = false;
        assertFalse(IpnPickFix.shouldSkip());
        assertEquals(1, IpnPickFix.prevented);
    }
}
