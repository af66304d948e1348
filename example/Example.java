import unnamed.CacheEntry;
import unnamed.EntryRegistry;

/**
 * Puts two keys, suspends one, and prints each entry's value and state.
 */
public class Example {
   public static void main(String[] args) {
      EntryRegistry.putEntry("NQpa42eNQpa7");
      EntryRegistry.putEntry("NQpa5");
      EntryRegistry.suspendEntry("NQpa42eNQpa7");
      for (String key : new String[] {"NQpa42eNQpa7", "NQpa5"}) {
         CacheEntry entry = EntryRegistry.getEntry(key);
         System.out.println(key + ": value " + entry.getValue() + ", state " + entry.getState());
      }
   }
}
