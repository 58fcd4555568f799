package dev.meldario.ipnfix;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Общая проверка для инжекта в {@code org.anti_ad.mc.ipnext.event.LockedSlotKeeper}.
 *
 * <p>{@code LockedSlotKeeper.ignoredSelectedHotbarSlot} пропускается, пока у игрока
 * открыто любое меню, кроме обычного инвентаря ({@code InventoryMenu}).
 */
public final class IpnPickFix {

    public static final Logger LOGGER = LoggerFactory.getLogger("IpnPickBlockFix");

    /**
     * When false, shouldSkip always returns false and IPN is never blocked.
     */
    public static volatile boolean enabled = true;

    /** Сколько раз уже сработал пропуск. Для статистики в логе. */
    public static volatile int prevented;

    private IpnPickFix() {
    }

    /**
     * Возвращает {@code true}, когда открыто НЕ обычное меню инвентаря (или игрока нет),
     * и вызов IPN нужно пропустить. При выключенном фиксе всегда {@code false}.
     * Пишет в лог при первом пропуске и затем каждый сотый.
     */
    public static boolean shouldSkip() {
        if (!enabled)
            return false;

        LocalPlayer player = Minecraft.getInstance().player;
        // With no player the menu stays null, and instanceof on null is false, so that case falls
        // through to the skip.
        AbstractContainerMenu menu = (player == null) ? null : player.containerMenu;
        if (menu instanceof InventoryMenu)
            return false;

        prevented++;
        // Logs on the 1st, 100th, 200th skip and so on, adding one line per hundred skips.
        if (prevented == 1 || prevented % 100 == 0)
            LOGGER.info("IPN pick block пропущен в меню {} ({} слотов) — без заплатки здесь был бы вылет (раз за сессию: {})",
                    menu == null ? "null" : menu.getClass().getSimpleName(),
                    menu == null ? 0 : menu.slots.size(), prevented);
        return true;
    }
}
