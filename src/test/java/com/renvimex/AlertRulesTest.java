/*
 * Runs the same danger-alert checks against two alert managers, the hud one driven through a
 * class_310 and the client one through a Minecraft, by wrapping each in a Side that spawns its
 * mobs, ticks its manager and changes its config. Each parameterized test fills the Side's world
 * with put or alone, sets the world's gameTime, ticks, then reads the tier, message or subtitle
 * flag. Managers and config are static, so alert state and settings carry from test to test, and
 * the shared now clock only grows so each scan looks later than the one before.
 */
package com.renvimex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renvimex.config.RenviMexConfig;
import com.renvimex.hud.AlertableMob;

import java.util.List;

import net.minecraft.class_1548;
import net.minecraft.class_1590;
import net.minecraft.class_1627;
import net.minecraft.class_1639;
import net.minecraft.class_1642;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.neoforged.neoforge.common.ModConfigSpec;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import standin.Thing;
import standin.World;

/** The danger alert rules of both managers: hud/ (Fabric) and client/ (NeoForge and Forge). */
class AlertRulesTest {

    /** One manager, its world (the player at 0 64 0 looking north) and its config. */
    abstract static class Side {
        /**
         * The world the manager scans; put writes its entities list and tickAt its gameTime.
         */
        final World world;

        Side(World world, Thing player) {
            this.world = world;
            player.moveTo(0, 64, 0);
        }

        /**
         * Gives a fresh mob of this side's own classes: a zombie when asked, otherwise the mob the
         * messages name Creeper.
         */
        abstract Thing mob(boolean zombie);
        abstract String tick();
        abstract String message();
        abstract boolean subtitle();
        abstract void style(String name);
        abstract void zombies(boolean on);
    }

    static final class_310 FABRIC = new class_310();
    static final Minecraft NEOFORGE = new Minecraft();

    static {
        // This block must come before HUD and CLIENT, because static initializers run in order and
        // the Side constructors read the level and player set here.
        FABRIC.field_1687 = new class_638();
        FABRIC.field_1724 = new class_746();
        NEOFORGE.level = new ClientLevel();
        NEOFORGE.player = new LocalPlayer();
    }

    static final Side HUD = new Side(FABRIC.field_1687, FABRIC.field_1724) {
        Thing mob(boolean zombie) { return zombie ? new class_1642() : new class_1548(); }
        String tick() {
            // Runs one manager tick, then reports the tier by enum name so both managers' tiers
            // compare as plain strings.
            com.renvimex.hud.DangerAlertManager.tick(FABRIC);
            return com.renvimex.hud.DangerAlertManager.getCurrentTier().name();
        }
        String message() { return com.renvimex.hud.DangerAlertManager.getCurrentMessage().getString(); }
        boolean subtitle() { return com.renvimex.hud.DangerAlertManager.shouldTriggerSubtitle(); }
        void style(String name) { RenviMexConfig.INSTANCE.dangerMessageStyle = com.renvimex.hud.DangerMessageType.valueOf(name); }
        void zombies(boolean on) { RenviMexConfig.INSTANCE.alertZombie = on; }
        public String toString() { return "hud"; }
    };

    static final Side CLIENT = new Side(NEOFORGE.level, NEOFORGE.player) {
        Thing mob(boolean zombie) { return zombie ? new Zombie() : new Creeper(); }
        String tick() {
            com.renvimex.client.DangerAlertManager.tick(NEOFORGE);
            return com.renvimex.client.DangerAlertManager.getCurrentTier().name();
        }
        String message() { return com.renvimex.client.DangerAlertManager.getCurrentMessage().getString(); }
        boolean subtitle() { return com.renvimex.client.DangerAlertManager.shouldTriggerSubtitle(); }
        void style(String name) { RenviMexConfig.DANGER_MESSAGE_STYLE.set(com.renvimex.client.DangerMessageType.valueOf(name)); }
        void zombies(boolean on) {
            // Finds the spec value whose path is exactly alertZombie and sets it; orElseThrow
            // fails the test if there is none.
            RenviMexConfig.SPEC.getValues().stream().filter(v -> v.getPath().equals(List.of("alertZombie")))
                    .map(ModConfigSpec.BooleanValue.class::cast).findFirst().orElseThrow().set(on);
        }
        public String toString() { return "client"; }
    };

    static List<Side> sides() {
        return List.of(HUD, CLIENT);
    }

    /** World time only goes forward from test to test. */
    static long now = 1000;

    static Thing at(Side side, boolean zombie, double x, double y, double z) {
        Thing mob = side.mob(zombie);
        mob.moveTo(x, y, z);
        return mob;
    }

    static void put(Side side, Thing... mobs) {
        // Clearing first keeps mobs from an earlier scan out of this one; put(side) with no mobs
        // leaves the world empty.
        side.world.entities.clear();
        side.world.entities.addAll(List.of(mobs));
    }

    static String tickAt(Side side, long time) {
        side.world.gameTime = time;
        return side.tick();
    }

    /** These mobs alone, scanned well after every cooldown and alert before them. */
    static String alone(Side side, Thing... mobs) {
        put(side, mobs);
        // Moving 200 ticks on outlasts the 60-tick cooldown and the 40-tick line hold asserted
        // below, so earlier alerts cannot colour this result.
        return tickAt(side, now += 200);
    }

    @ParameterizedTest
    @MethodSource("sides")
    void tierFollowsTheShareOfTheRangeAndTheStrongestWins(Side side) {
        // Creepers straight behind the player pin the tier edges: 1.5 is danger, 3 warning, 6
        // still awareness, 6.5 nothing.
        assertEquals("DANGER", alone(side, at(side, false, 0, 64, 1.5)));
        assertEquals("WARNING", alone(side, at(side, false, 0, 64, 3)));
        assertEquals("AWARENESS", alone(side, at(side, false, 0, 64, 6)));
        assertEquals("NONE", alone(side, at(side, false, 0, 64, 6.5)));
        assertEquals("NONE", alone(side, at(side, true, 0, 64, 1)), "zombie alerts are off by default");
        // With creepers at 5, 2.5 and 4, the nearest sets the tier, and 2.5 already falls in
        // warning rather than danger.
        assertEquals("WARNING", alone(side, at(side, false, 0, 64, 5), at(side, false, 0, 64, 2.5), at(side, false, 0, 64, 4)));
    }

    @ParameterizedTest
    @MethodSource("sides")
    void mobsInViewAreSkippedAndSeriousAlertsSayWhereTheRestAre(Side side) {
        side.style("SERIOUS");
        assertEquals("NONE", alone(side, at(side, false, 0, 64, -2)));
        // The offset (1.5, -2) lies atan(1.5 / 2), about 37 degrees, off the northward look, so
        // the mob counts as seen and is skipped.
        assertEquals("NONE", alone(side, at(side, false, 1.5, 64, -2)), "within 60 degrees of the look");
        // Each row is an x, y and z offset and the direction word expected; above and below are 90
        // degrees off the look, so they are not skipped.
        Object[][] cases = {{2, 0, 0, "right"}, {-2, 0, 0, "left"}, {0, 0, 2, "behind"}, {0, 2, 0, "above"}, {0, -2, 0, "below"}};
        for (Object[] c : cases) {
            alone(side, at(side, false, (int) c[0], 64 + (int) c[1], (int) c[2]));
            assertTrue(side.message().startsWith("Creeper ") && side.message().contains(" " + c[3]), side.message());
        }
    }

    @ParameterizedTest
    @MethodSource("sides")
    void minimalNamesTheMobAndHumorousNeverRepeatsALine(Side side) {
        side.style("MINIMAL");
        alone(side, at(side, false, 0, 64, 2));
        assertEquals("Creeper!", side.message());
        side.style("HUMOROUS");
        side.zombies(true);
        alone(side, at(side, true, 0, 64, 2));
        // Which of the zombie's two lines comes first depends on alerts from earlier tests, so
        // only the alternation is checked.
        String first = side.message();
        alone(side, at(side, true, 0, 64, 2));
        assertNotEquals(first, side.message(), "a zombie's two lines alternate");
        alone(side, at(side, true, 0, 64, 2));
        assertEquals(first, side.message());
        // Restores the default so other tests, in whatever order they run, still see zombie alerts
        // off.
        side.zombies(false);
    }

    @ParameterizedTest
    @MethodSource("sides")
    void aMobOnCooldownGivesWayUntilItsCooldownEnds(Side side) {
        long t = now += 200;
        // The creeper at 1 gives danger; the one at 5 gives awareness only while the near one is
        // cooling down.
        put(side, at(side, false, 0, 64, 1), at(side, false, 0, 64, 5));
        assertEquals("DANGER", tickAt(side, t));
        assertEquals("AWARENESS", tickAt(side, t + 20), "the near one waits out its 60 ticks");
        assertEquals("AWARENESS", tickAt(side, t + 40));
        assertEquals("DANGER", tickAt(side, t + 60));
    }

    @ParameterizedTest
    @MethodSource("sides")
    void aDangerShowsOneSubtitleAndTheLineClears40TicksAfterTheLastAlert(Side side) {
        alone(side, at(side, false, 0, 64, 1));
        assertTrue(side.subtitle());
        // Reading the flag clears it, so one danger yields exactly one subtitle.
        assertFalse(side.subtitle());
        long t = now;
        put(side);
        // With the world emptied, the danger line set at t stays through t + 40 and is gone by t +
        // 60.
        assertEquals("DANGER", tickAt(side, t + 20));
        assertEquals("DANGER", tickAt(side, t + 40));
        assertEquals("NONE", tickAt(side, t + 60));
        alone(side, at(side, false, 0, 64, 3));
        // The danger's flag was already read above, so false here shows the warning set none of
        // its own.
        assertFalse(side.subtitle(), "no subtitle for a warning");
    }

    @ParameterizedTest
    @MethodSource("sides")
    void managersRestartTheirTimersWhenWorldTimeGoesBack(Side side) {
        alone(side, at(side, false, 0, 64, 1));
        // Clears the flag so the true below can only come from the scan after time jumps back.
        side.subtitle();
        // At 500 ticks before the last scan the creeper would still count as cooling down if the
        // manager kept its timers.
        assertEquals("DANGER", tickAt(side, now - 500));
        assertTrue(side.subtitle(), "scanned at once, the cooldown forgotten");
    }

    @Test
    void fromEntityTestsSubtypesBeforeTheirParents() {
        assertNull(AlertableMob.fromEntity(new class_1590()), "zombified piglin is no zombie alert");
        assertEquals(AlertableMob.WITHER_SKELETON, AlertableMob.fromEntity(new class_1639()));
        assertNull(AlertableMob.fromEntity(new class_1627()));
        assertEquals(com.renvimex.client.AlertableMob.WITHER_SKELETON, com.renvimex.client.AlertableMob.fromEntity(new WitherSkeleton()));
        assertNull(com.renvimex.client.AlertableMob.fromEntity(new Stray()));
    }
}
