/*
 * Tests EntryRegistry only through its static calls, reading each result back with getEntry.
 * valueOf puts a key and returns the value stored for it. STEPS and STATES pair each lifecycle
 * call with the state it should leave, so one loop covers them all. The registry is static and
 * shared by every test, so each test either uses keys that no other test puts or puts its key
 * before reading it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;

/**
 * Drives EntryRegistry as a caller does. Keys are written for the stand-in StringDecoder: they
 * split at the characters e, E, g and =, and the number follows the prefix NQpa.
 */
public class EntryRegistryTest {
   /** The seventeen lifecycle calls. */
   private static final List<Consumer<String>> STEPS = Arrays.asList(
         EntryRegistry::resetEntry,
         EntryRegistry::releaseEntry,
         EntryRegistry::commitEntry,
         EntryRegistry::suspendEntry,
         EntryRegistry::closeEntry,
         EntryRegistry::unlockEntry,
         EntryRegistry::disableEntry,
         EntryRegistry::flushEntry,
         EntryRegistry::startEntry,
         EntryRegistry::clearEntry,
         EntryRegistry::syncEntry,
         EntryRegistry::dropEntry,
         EntryRegistry::expireEntry,
         EntryRegistry::finishEntry,
         EntryRegistry::updateEntry,
         EntryRegistry::restoreEntry,
         EntryRegistry::enableEntry);

   /** The state that each of STEPS leaves, in the same order. */
   private static final String[] STATES = {
         "reset", "released", "committed", "suspended", "closed", "unlocked", "disabled", "flushed",
         "started", "cleared", "synced", "dropped", "expired", "finished", "updated", "restored",
         "enabled"};

   /**
    * Puts the key first, so the value read back is the one computed by this put; any older entry
    * under the same key is replaced.
    */
   private static long valueOf(String key) {
      EntryRegistry.putEntry(key);
      return EntryRegistry.getEntry(key).getValue();
   }

   @Test
   public void putEntryReadsTheNumberOfTheFirstPrefixedToken() {
      assertEquals(42L, valueOf("NQpa42eNQpa7"));
      assertEquals("new", EntryRegistry.getEntry("NQpa42eNQpa7").getState());
      // The key splits at g into "NQpaxyz" and "NQpa7"; the first prefixed token has no number,
      // and the expected 0 shows that the later 7 is not tried.
      assertEquals("an unparsable first prefixed token stops the search", 0L, valueOf("NQpaxyzgNQpa7"));
      assertEquals("no prefixed token", 0L, valueOf("abc=12"));
      assertEquals("empty key", 0L, valueOf(""));
   }

   @Test
   public void getEntryOfAnUnknownKeyIsNull() {
      assertNull(EntryRegistry.getEntry("never put"));
   }

   @Test
   public void putEntryOfANullKeyThrowsAndStoresNothing() {
      try {
         EntryRegistry.putEntry(null);
         fail("a null key must throw");
      } catch (NullPointerException expected) {
         // The lookup after the throw checks that the failed put left no entry under null.
         assertNull(EntryRegistry.getEntry(null));
      }
   }

   @Test
   public void putEntryAgainReplacesTheEntryAndItsState() {
      EntryRegistry.putEntry("NQpa5");
      CacheEntry first = EntryRegistry.getEntry("NQpa5");
      EntryRegistry.suspendEntry("NQpa5");
      // A second put must give a fresh entry: a different object, state back to "new", and the
      // value parsed again from the key.
      EntryRegistry.putEntry("NQpa5");
      assertNotSame(first, EntryRegistry.getEntry("NQpa5"));
      assertEquals("new", EntryRegistry.getEntry("NQpa5").getState());
      assertEquals(5L, EntryRegistry.getEntry("NQpa5").getValue());
   }

   @Test
   public void eachLifecycleCallSetsTheStateOfItsKeysEntryAndKeepsTheValue() {
      EntryRegistry.putEntry("NQpa9");
      // STEPS and STATES are read by the same index, so a new step needs its state at the same
      // position in STATES.
      for (int i = 0; i < STEPS.size(); i++) {
         STEPS.get(i).accept("NQpa9");
         assertEquals(STATES[i], EntryRegistry.getEntry("NQpa9").getState());
         assertEquals(9L, EntryRegistry.getEntry("NQpa9").getValue());
      }
   }

   @Test
   public void aLifecycleCallOnAnUnknownKeyIsIgnored() {
      // Each step runs on a key that was never put; the test passes only if no step throws and
      // none creates an entry.
      for (Consumer<String> step : STEPS) {
         step.accept("unknown");
      }
      assertNull(EntryRegistry.getEntry("unknown"));
   }
}
