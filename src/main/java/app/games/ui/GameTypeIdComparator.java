package app.games.ui;

import com.vishal.sattamatka.data.remote.dto.GameTypeDto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders GameTypeDto items by the display order gameTypeSortOrder derives from each id, not by the raw id.
 */
public final class GameTypeIdComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(GameTypeIconsKt.gameTypeSortOrder(((GameTypeDto)first).getId()), GameTypeIconsKt.gameTypeSortOrder(((GameTypeDto)second).getId()));
   }
}
