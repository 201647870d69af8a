/**
 * Checked exception carrying an integer error code, such as 510 from OTMA, read back through
 * code().
 */
class WrongParameterException extends Exception
{
   protected int ErrorCode;
   public WrongParameterException(int a)
      {
         ErrorCode=a;
      }
   public int code()
      {
         return ErrorCode;
      }
}
