package app.games.ui;

import com.vishal.sattamatka.data.remote.dto.GameTypeDto;

import java.util.Comparator;

import Y3.Comparisons;

/**
 * Orders GameTypeDto items by the code toGameTypeCode derives from each id, not by the raw id.
 */
public final class GameTypeIdComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return Comparisons.compare(GameComponentsKt.toGameTypeCode(((GameTypeDto)first).getId()), GameComponentsKt.toGameTypeCode(((GameTypeDto)second).getId()));
   }
}
