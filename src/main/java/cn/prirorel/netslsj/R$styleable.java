package cn.prirorel.netslsj;

public final class R$styleable {
   /**
    * The array references are final but their elements are not, so a write to any slot changes
    * what every reader sees.
    */
   public static final int[] itemAttrIds;
   public static final int[] pairAttrIds;
   public static final int[] groupAttrIds;

   static {
      itemAttrIds = new int[]{2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969686, 2130969687, 2130969688, 2130969689, 2130969690, 2130969691, 2130969692, 2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700};
      pairAttrIds = new int[]{2130970024, 2130970069};
      groupAttrIds = new int[]{2130968668, 2130968671, 2130968749, 2130968750, 2130968751, 2130968998, 2130968999, 2130969001, 2130969133, 2130969245, 2130969572, 2130969719, 2130970026, 2130970027};
   }
}
