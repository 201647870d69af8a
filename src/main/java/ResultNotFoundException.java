/**
 * Checked exception carrying the result code that was not found, read back through code().
 */
class ResultNotFoundException extends Exception
{
   protected int ResultCode;
   public ResultNotFoundException(int a)
      {
         ResultCode=a;
      }
   public int code()
      {
         return ResultCode;
      }
}
