package b.layout;

/**
 * One step of a layout, run on a layout graph.
 */
public interface LayoutStage {
   boolean canLayout(LayoutGraph graph);

   void doLayout(LayoutGraph graph);
}
