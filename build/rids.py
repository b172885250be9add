"""Pins resource ids to the hand-written R$<type>.java classes.

  rids.py ids SRC_DIR... -- RES_DIR...   prints the aapt2 --stable-ids list
  rids.py check R.txt SRC_DIR...          fails when a hand-written id differs from aapt2's table
"""
import glob, os, re, sys

FIELD = re.compile(r'\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
ARRAY = re.compile(r'\bint\[\]\s+(\w+)\s*=\s*new\s+int\[\]\s*\{([^}]*)\}')


def hand_written(src_dirs):
    """Yields (file, type, name, value) for every int field, (.., 'styleable[]', name, list) for arrays."""
    for src in src_dirs:
        for f in sorted(glob.glob(os.path.join(src, '**', 'R$*.java'), recursive=True)):
            rtype = os.path.basename(f)[2:-5]
            text = open(f, encoding='utf-8').read()
            for name, value in FIELD.findall(text):
                yield f, rtype, name, int(value, 0)
            for name, values in ARRAY.findall(text):
                yield f, 'styleable[]', name, [int(v, 0) for v in values.replace(' ', '').split(',') if v]


def ids(src_dirs, res_dirs):
    styles = {}
    for res in res_dirs:
        for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
            for s in re.findall(r'<style\s+name="([^"]+)"', open(f, encoding='utf-8').read()):
                styles[s.replace('.', '_')] = s
    seen = {}
    for f, rtype, name, value in hand_written(src_dirs):
        if rtype.startswith('styleable'):
            continue
        if rtype == 'style':
            name = styles.get(name, name)
        key = '%s/%s' % (rtype, name)
        if seen.setdefault(key, value) != value:
            sys.exit('rids: %s has two ids, 0x%08x and 0x%08x (%s)' % (key, seen[key], value, f))
    for key, value in sorted(seen.items(), key=lambda kv: kv[1]):
        print('com.lanvatec:%s = 0x%08x' % (key, value))


def check(r_txt, src_dirs):
    table = {}
    for line in open(r_txt, encoding='utf-8'):
        m = re.match(r'int\[\] styleable (\w+) \{(.*)\}', line)
        if m:
            table[('styleable[]', m.group(1))] = [int(v, 0) for v in m.group(2).replace(' ', '').split(',') if v]
            continue
        kind, rtype, name, value = line.split()
        table[(rtype, name)] = int(value, 0)
    bad, missing = 0, []
    for f, rtype, name, value in hand_written(src_dirs):
        if (rtype, name) not in table:
            missing.append('%s.%s' % (rtype, name))
        elif table[(rtype, name)] != value:
            print('rids: error: %s: %s.%s is %s, the table has %s' % (f, rtype, name, value, table[(rtype, name)]))
            bad += 1
    if missing:
        print('rids: warning: %d hand-written fields name no resource: %s' % (len(missing), ' '.join(missing)))
    if bad:
        sys.exit('rids: %d hand-written ids differ from the resource table' % bad)


if __name__ == '__main__':
    if sys.argv[1] == 'ids':
        cut = sys.argv.index('--')
        ids(sys.argv[2:cut], sys.argv[cut + 1:])
    else:
        check(sys.argv[2], sys.argv[3:])
