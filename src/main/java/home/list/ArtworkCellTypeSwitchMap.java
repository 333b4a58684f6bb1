package home.list;

import com.brabebex.ai.art.generator.utils.enums.ArtworkCellType;

/**
 * Maps ArtworkCellType ordinals to the case numbers of the AI studio category rows: 1-4 the
 * rectangle cells, 5 video, 6 preview, 7 title (all horizontal), 8 text and 9 description
 * (vertical). A carousel category is the pager at the top, not a row, so its slot stays 0.
 */
public abstract class ArtworkCellTypeSwitchMap {
    public static final int[] $SwitchMap$com$irmo$ai$art$generator$utils$enums$ArtworkCellType;

    static {
        int[] map = new int[ArtworkCellType.values().length];
        map[ArtworkCellType.rectangleSmall.ordinal()] = 1;
        map[ArtworkCellType.rectangleWide.ordinal()] = 2;
        map[ArtworkCellType.rectangleXLarge.ordinal()] = 3;
        map[ArtworkCellType.rectangleXXLarge.ordinal()] = 4;
        map[ArtworkCellType.video.ordinal()] = 5;
        map[ArtworkCellType.preview.ordinal()] = 6;
        map[ArtworkCellType.title.ordinal()] = 7;
        map[ArtworkCellType.text.ordinal()] = 8;
        map[ArtworkCellType.description.ordinal()] = 9;
        $SwitchMap$com$irmo$ai$art$generator$utils$enums$ArtworkCellType = map;
    }
}
