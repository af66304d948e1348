/*
 * Stand-in for the maker's string decoder, which is not to be had: it decodes nothing and hands
 * every argument back unchanged, so EntryRegistry runs on the encoded strings as they are written.
 */
package com.xmiles.game.commongamenew;

/**
 * Stand-in decoder: returns its argument unchanged.
 */
public class StringDecoder {
   public static String decode(String s) {
      return s;
   }
}
