package app.graph;

/**
 * Refers to the element at work on a canvas.
 */
public class ElementRef {
   private final Element element;

   public ElementRef(Element element) {
      this.element = element;
   }

   public Element getElement() {
      return element;
   }
}
