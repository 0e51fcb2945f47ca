/*
 * Plain mutable holder that pairs an item id with a quantity and a price, all ints, with no checks
 * on sign or range.
 */
package barrows.automation;

public class ItemStats
{
  private int price;
  private int quantity;
  private int itemId;
  
  public void setItemId(int itemId)
  {
    this.itemId = itemId;
  }
  
  public int getPrice()
  {
    return this.price;
  }
  
  public void setPrice(int price)
  {
    this.price = price;
  }
  
  public int getQuantity()
  {
    return this.quantity;
  }
  
  public int getItemId()
  {
    return this.itemId;
  }
  
  /**
   * Arguments come in id, quantity, price order.
   */
  public ItemStats(int itemId, int quantity, int price)
  {
    this.itemId = itemId;
    this.quantity = quantity;
    this.price = price;
  }
  
  public void setQuantity(int quantity)
  {
    this.quantity = quantity;
  }
}
