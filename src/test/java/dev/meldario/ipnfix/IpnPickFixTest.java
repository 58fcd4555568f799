/*
 * Tests the pick fix with JUnit: the stubbed IPN pick should be cancelled in a chest menu but not
 * in the inventory menu, and shouldSkip should skip, count and sparsely log with no player until
 * disabled.
 */
package dev.meldario.ipnfix;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.InventoryMenu;
import org.anti_ad.mc.ipnext.event.LockedSlotKeeper;
import org.junit.Before;
import org.junit.Test;

public class IpnPickFixTest {

    private final Minecraft game = Minecraft.getInstance();

    /**
     * These fields and the game singleton are static, so each test resets them whatever the run
     * order.
     */
    @Before
    public void reset() {
        IpnPickFix.enabled = true;
        IpnPickFix.prevented = 0;
        game.player = null;
    }

    @Test
    public void mixinCancelsPickOnlyOutsideInventory() throws ReflectiveOperationException {
        game.player = new LocalPlayer();
        game.player.containerMenu = new LockedSlotKeeper.ChestMenu();
        LockedSlotKeeper ipn = new LockedSlotKeeper();
        ipn.ignoredSelectedHotbarSlot(0);
        assertFalse(ipn.handled);
        // handled is never reset on this object, so the chest case must come first.
        game.player.containerMenu = new InventoryMenu();
        ipn.ignoredSelectedHotbarSlot(0);
        assertTrue(ipn.handled);
    }

    @Test
    public void skipsCountsAndLogsWithNoPlayerUntilDisabled() {
        PrintStream stderr = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log));
        for (int skip = 1; skip <= 200; skip++) {
            int before = log.size();
            assertTrue(IpnPickFix.shouldSkip());
            // Expects stderr output only on calls 1, 100 and 200.
            assertEquals(skip == 1 || skip % 100 == 0, log.size() > before);
        }
        System.setErr(stderr);
        IpnPickFix.enabled = false;
        // Once disabled, the call should not skip, and the count should stay at 200.
        assertFalse(IpnPickFix.shouldSkip());
        assertEquals(200, IpnPickFix.prevented);
    }
}
