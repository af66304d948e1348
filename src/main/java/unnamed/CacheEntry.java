package unnamed;

/**
 * Holds one registry entry: a long value, and a state that starts as "new" and is set by each
 * lifecycle step to that step's past participle.
 */
public class CacheEntry {
   private long value;
   private String state = "new";

   public long getValue() {
      return value;
   }

   public void setValue(long value) {
      this.value = value;
   }

   public String getState() {
      return state;
   }

   public void reset() {
      state = "reset";
   }

   public void release() {
      state = "released";
   }

   public void commit() {
      state = "committed";
   }

   public void suspend() {
      state = "suspended";
   }

   public void close() {
      state = "closed";
   }

   public void unlock() {
      state = "unlocked";
   }

   public void disable() {
      state = "disabled";
   }

   public void flush() {
      state = "flushed";
   }

   public void start() {
      state = "started";
   }

   public void clear() {
      state = "cleared";
   }

   public void sync() {
      state = "synced";
   }

   public void drop() {
      state = "dropped";
   }

   public void expire() {
      state = "expired";
   }

   public void finish() {
      state = "finished";
   }

   public void update() {
      state = "updated";
   }

   public void restore() {
      state = "restored";
   }

   public void enable() {
      state = "enabled";
   }
}
