/*
 * Specializes BaseCodec with a fixed symbol width of 10 and a mode code that takes one of two
 * values.
 */
package app.codec;

public final class ModeCodeTable extends BaseCodec
{

    public ModeCodeTable(boolean sSymbol, int minCols, int maxCols, int minRows, int maxRows,
                         int maxCodewords, int maxSegments, int maxBlocks)
    {
        super(sSymbol, minCols, maxCols, minRows, maxRows, maxCodewords, maxSegments,
                maxBlocks);
    }

    @Override
    public int getSymbolWidth()
    {
        return 10;
    }

    @Override
    public int getModeCode(int mode)
    {
        // Mode 8 or lower, including negatives, gives 156; mode 9 and above gives 155.
        return mode <= 8 ? 156 : 155;
    }

}
