package barrows.automation;

public class ItemStats
{
  private int current;
  private int low;
  private int high;
  
  public void setHigh(int high)
  {
    this.high = high;
  }
  
  public int getCurrent()
  {
    return this.current;
  }
  
  public void setCurrent(int current)
  {
    this.current = current;
  }
  
  public int getLow()
  {
    return this.low;
  }
  
  public int getHigh()
  {
    return this.high;
  }
  
  public ItemStats(int high, int low, int current)
  {
    this.high = high;
    this.low = low;
    this.current = current;
  }
  
  public void setLow(int low)
  {
    this.low = low;
  }
}
