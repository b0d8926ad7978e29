/*
 * Wraps one EdgeFigure for data transfer, offering it under a single flavor from DataFlavorHolder
 * and returning the same object, not a copy, for that flavor.
 */
package app.graph;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

final class ObjectTransferable implements Transferable
{
	private EdgeFigure data;

	ObjectTransferable(EdgeFigure data)
	{
		this.data = data;
	}

	public DataFlavor[] getTransferDataFlavors()
	{
		return new DataFlavor[] { DataFlavorHolder.getFlavor() };
	}

	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		return DataFlavorHolder.getFlavor().equals(flavor);
	}

	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
	{
		if (isDataFlavorSupported(flavor))
		{
			return data;
		}

		// Any other flavor, including null, throws rather than returning null.
		throw new UnsupportedFlavorException(flavor);
	}
}
