/*
 * Orders photo records newest first by comparing p2's date against p1's.
 */
package at.software.photo;

import java.util.Comparator;

import at.software.model.PhotoRecord;

public final class HistoryDateComparator implements Comparator<PhotoRecord>
{
	@Override
	public final int compare(PhotoRecord p1, PhotoRecord p2)
	{
		return p2.getDateTime().compareTo(p1.getDateTime());
	}
}
