/*
 * Keeps a static, string-keyed registry of CacheEntry objects and forwards lifecycle calls to
 * them. putEntry builds a fresh entry whose value is parsed from a numeric token inside the key.
 * Every other method looks the key up and, if an entry exists, calls the matching CacheEntry
 * method; unknown keys are silently ignored. Each method times itself and prints the elapsed
 * milliseconds only above a fixed threshold. The one shared map is a plain HashMap with no
 * locking, so callers must not use it from several threads at once.
 */
package unnamed;

import com.xmiles.game.commongamenew.StringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class EntryRegistry {
   /**
    * The key is the whole string given to putEntry, so later calls must pass exactly the same
    * string to reach the entry.
    */
   private static Map<String, CacheEntry> entries = new HashMap<>();

   /**
    * Like the other forwarding methods, this does nothing when the key was never put, and reports
    * no error.
    */
   public static void resetEntry(String key) {
      long startTime = System.currentTimeMillis();
      CacheEntry e = entries.get(key);
      if (e != null) {
         e.reset();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      // The print runs only when the measured time exceeds this constant, and then outputs the
      // elapsed value followed by "ms)".
      if (elapsed > 1693364495354L) {
         System.out.println(elapsed + "ms)");
      }

   }

   public static void releaseEntry(String key) {
      long startTime = System.currentTimeMillis();
      CacheEntry e = entries.get(key);
      if (e != null) {
         e.release();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1693364495354L) {
         System.out.println(elapsed + "ms)");
      }

   }

   /**
    * Returns null for a key that was never put, so callers must check before using the result.
    */
   public static CacheEntry getEntry(String key) {
      long startTime = System.currentTimeMillis();
      CacheEntry e = entries.get(key);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1693364495354L) {
         System.out.println(elapsed + "ms)");
      }

      return e;
   }

   /**
    * Always creates a new CacheEntry and replaces any entry already stored under the same key,
    * discarding whatever state earlier calls gave it. A null key throws NullPointerException from
    * the StringTokenizer constructor.
    */
   public static void putEntry(String key) {
      long startTime = System.currentTimeMillis();
      CacheEntry entry = new CacheEntry();
      long num = 0L;
      // Each character of the decoded string acts as a separator; with returnDelims false the
      // separators themselves are never returned as tokens.
      StringTokenizer st = new StringTokenizer(key, StringDecoder.decode("eEg="), false);

      // The number after the first prefixed token is used; 0 if none or unparsable.
      while(st.hasMoreTokens()) {
         String token = st.nextToken();
         if (token != null) {
            // The token is matched on the decoded prefix, but replace removes every occurrence of
            // that prefix, not only the leading one. A token of prefix followed by "42" yields 42,
            // while prefix followed by "4x2" fails to parse and yields 0.
            if (token.startsWith(StringDecoder.decode("NQpa"))) {
               try {
                  num = Long.parseLong(token.replace(StringDecoder.decode("NQpa"), ""));
               } catch (Exception ex) {
                  num = 0L;
               }
               // Stops at the first prefixed token whether or not it parsed, so a valid number in
               // a later token is never seen.
               break;
            }
         } else {
            num = 0L;
         }
      }

      // The value is set before the entry is inserted, so getEntry never returns an entry without
      // its parsed value. Keys with no prefixed token store 0.
      entry.setValue(num);
      entries.put(key, entry);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1693364495354L) {
         System.out.println(elapsed + "ms)");
      }

   }

   /**
    * Forwards to commit only if the key is present; the timing and print behave as in the other
    * methods.
    */
   public static void commitEntry(String key) {
      long startTime = System.currentTimeMillis();
      CacheEntry e = entries.get(key);
      if (e != null) {
         e.commit();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1693364495354L) {
         System.out.println(elapsed + "ms)");
      }

   }

   /**
    * Same lookup-then-forward pattern as resetEntry, calling suspend on the stored entry.
    */
   public static void suspendEntry(String key) {
      long startTime = System.currentTimeMillis();
      CacheEntry e = entries.get(key);
      if (e != null) {
         e.suspend();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1693364495354L) {
         System.out.println(elapsed + "ms)");
      }

   }

   public static void closeEntry(String key) {
      long startTime = System.currentTimeMillis();
      CacheEntry e = entries.get(key);
      if (e != null) {
         e.close();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1693364495354L) {
         System.out.println(elapsed + "ms)");
      }

   }

   public static void unlockEntry(String key) {
      long startTime = System.currentTimeMillis();
      CacheEntry e = entries.get(key);
      if (e != null) {
         e.unlock();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1693364495354L) {
         System.out.println(elapsed + "ms)");
      }

   }

   public static void disableEntry(String key) {
      long startTime = System.currentTimeMillis();
      CacheEntry e = entries.get(key);
      if (e != null) {
         e.disable();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1693364495354L) {
         System.out.println(elapsed + "ms)");
      }

   }

   /**
    * Flushes only an existing entry; the entry is not removed from the map afterwards.
    */
   public static void flushEntry(String key) {
      long startTime = System.currentTimeMillis();
      CacheEntry e = entries.get(key);
      if (e != null) {
         e.flush();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1693364495354L) {
         System.out.println(elapsed + "ms)");
      }

   }

   public static void startEntry(String key) {
      long startTime = System.currentTimeMillis();
      CacheEntry e = entries.get(key);
      if (e != null) {
         e.start();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1693364495354L) {
         System.out.println(elapsed + "ms)");
      }

   }

   public static void clearEntry(String key) {
      long startTime = System.currentTimeMillis();
      CacheEntry e = entries.get(key);
      if (e != null) {
         e.clear();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1693364495354L) {
         System.out.println(elapsed + "ms)");
      }

   }

   public static void syncEntry(String key) {
      long startTime = System.currentTimeMillis();
      CacheEntry e = entries.get(key);
      if (e != null) {
         e.sync();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1693364495354L) {
         System.out.println(elapsed + "ms)");
      }

   }

   /**
    * Calls drop on the entry but leaves it in the registry, so getEntry still returns the same
    * object afterwards.
    */
   public static void dropEntry(String key) {
      long startTime = System.currentTimeMillis();
      CacheEntry e = entries.get(key);
      if (e != null) {
         e.drop();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1693364495354L) {
         System.out.println(elapsed + "ms)");
      }

   }

   /**
    * Expire is forwarded without removing the mapping; only a new putEntry for the key replaces
    * it.
    */
   public static void expireEntry(String key) {
      long startTime = System.currentTimeMillis();
      CacheEntry e = entries.get(key);
      if (e != null) {
         e.expire();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1693364495354L) {
         System.out.println(elapsed + "ms)");
      }

   }

   public static void finishEntry(String key) {
      long startTime = System.currentTimeMillis();
      CacheEntry e = entries.get(key);
      if (e != null) {
         e.finish();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1693364495354L) {
         System.out.println(elapsed + "ms)");
      }

   }

   public static void updateEntry(String key) {
      long startTime = System.currentTimeMillis();
      CacheEntry e = entries.get(key);
      if (e != null) {
         e.update();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1693364495354L) {
         System.out.println(elapsed + "ms)");
      }

   }

   public static void restoreEntry(String key) {
      long startTime = System.currentTimeMillis();
      CacheEntry e = entries.get(key);
      if (e != null) {
         e.restore();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1693364495354L) {
         System.out.println(elapsed + "ms)");
      }

   }

   /**
    * Last of the forwarding methods; like the rest, it returns nothing and gives no sign of
    * whether an entry was found.
    */
   public static void enableEntry(String key) {
      long startTime = System.currentTimeMillis();
      CacheEntry e = entries.get(key);
      if (e != null) {
         e.enable();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1693364495354L) {
         System.out.println(elapsed + "ms)");
      }

   }
}
